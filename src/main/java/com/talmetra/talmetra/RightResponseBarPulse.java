package com.talmetra.talmetra;

/**
 * Runs delayMillis after the true bar was set to 9.
 */
class RightResponseBarPulse implements Runnable {
    final RightResponseBarTask task;

    RightResponseBarPulse(RightResponseBarTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.bar.trueBar.setProgress(8);
        // Each step fires one delay after the one before it, so the bar counts down step by step
        // and Step0, posted last, leaves the bar at 0.
        task.bar.handler.postDelayed(new RightResponseBarStep7(this), task.delayMillis);
        task.bar.handler.postDelayed(new RightResponseBarStep6(this), task.delayMillis * 2);
        task.bar.handler.postDelayed(new RightResponseBarStep5(this), task.delayMillis * 3);
        task.bar.handler.postDelayed(new RightResponseBarStep4(this), task.delayMillis * 4);
        task.bar.handler.postDelayed(new RightResponseBarStep3(this), task.delayMillis * 5);
        task.bar.handler.postDelayed(new RightResponseBarStep2(this), task.delayMillis * 6);
        task.bar.handler.postDelayed(new RightResponseBarStep1(this), task.delayMillis * 7);
        task.bar.handler.postDelayed(new RightResponseBarStep0(this), task.delayMillis * 8);
    }
}
