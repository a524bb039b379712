package com.talmetra.talmetra;

/**
 * Runs delayMillis after the true bar was set to 9.
 */
class EnResponseBarAltPulse implements Runnable {
    final EnResponseBarAltTask task;

    EnResponseBarAltPulse(EnResponseBarAltTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.bar.trueBar.setProgress(8);
        // Each step fires one delay after the one before it, so the bar counts down step by step
        // and Step0, posted last, leaves the bar at 0.
        task.bar.handler.postDelayed(new EnResponseBarAltStep7(this), task.delayMillis);
        task.bar.handler.postDelayed(new EnResponseBarAltStep6(this), task.delayMillis * 2);
        task.bar.handler.postDelayed(new EnResponseBarAltStep5(this), task.delayMillis * 3);
        task.bar.handler.postDelayed(new EnResponseBarAltStep4(this), task.delayMillis * 4);
        task.bar.handler.postDelayed(new EnResponseBarAltStep3(this), task.delayMillis * 5);
        task.bar.handler.postDelayed(new EnResponseBarAltStep2(this), task.delayMillis * 6);
        task.bar.handler.postDelayed(new EnResponseBarAltStep1(this), task.delayMillis * 7);
        task.bar.handler.postDelayed(new EnResponseBarAltStep0(this), task.delayMillis * 8);
    }
}
