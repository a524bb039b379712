package com.talmetra.talmetra;

/**
 * Lets the round advance be passed around and run later as a Runnable.
 */
class GameUpdateRunner implements Runnable {

    final Game_Interface_online_En screen;
    GameUpdateRunner(Game_Interface_online_En screen)
    {
        this.screen=screen;
    }
    @Override
    public void run() {
        screen.timerFragment.resetTimerView();
        screen.onAnswerResult(true);
    }
}
