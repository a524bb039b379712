package com.talmetra.talmetra;

class FinishRoundRunnable implements Runnable {

    final Game_Interface_online game;

    FinishRoundRunnable(Game_Interface_online game)
    {
        this.game = game;
    }

    @Override
    public void run() {
       // The timer is cancelled first, so it stops running before the round is finished.
       game.roundTimer.cancel();
        game.finishRound(true);
    }
}
