package com.talmetra.talmetra;

/**
 * Lets a Handler or View post showLoading to run later.
 */
class GameStepRunnable implements Runnable {

    final Game_Interface_online game;

    GameStepRunnable(Game_Interface_online game)
    {
        this.game = game;
    }

    public void run() {
        game.showLoading();
    }
}
