package com.talmetra.talmetra;

/**
 * Lets startNextRound be passed around and run later as a Runnable.
 */
class GameUpdateRunner implements Runnable {

    final Game_Interface_online_En screen;
    GameUpdateRunner(Game_Interface_online_En screen)
    {
        this.screen=screen;
    }
    @Override
    public void run() {
        screen.startNextRound();
    }
}
