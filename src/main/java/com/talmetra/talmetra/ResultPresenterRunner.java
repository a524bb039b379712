/*
 * Runnable that stops the game screen's timer fragment and then shows the screen's loading popup,
 * in that order.
 */
package com.talmetra.talmetra;

class ResultPresenterRunner implements Runnable {
    final Game_Interface_online_En screen;
    ResultPresenterRunner(Game_Interface_online_En screen)
    {
        this.screen=screen;
    }
    @Override
    public void run() {
        screen.timerFragment.stopTimer();
        screen.showLoadingPopup();
    }
}
