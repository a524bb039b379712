package com.talmetra.talmetra;

class FinishRoundRunnable implements Runnable {

    final Game_Interface_online game;

    FinishRoundRunnable(Game_Interface_online game)
    {
        this.game = game;
    }

    @Override
    public void run() {
       // The timer view is reset first, so it shows the full time before the round is finished.
       game.timerFragment.resetTimerView();
        game.advanceRound(true);
    }
}
