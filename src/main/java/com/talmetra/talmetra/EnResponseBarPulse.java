/*
 * Runs once, one delay after EnResponseBarTask fills the false bar to 9. It lowers the bar to 8
 * and then queues eight step runnables on the bar's handler. Each step gets its own larger delay,
 * so no step posts the next.
 */
package com.talmetra.talmetra;

class EnResponseBarPulse implements Runnable {
    final EnResponseBarTask task;

    EnResponseBarPulse(EnResponseBarTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Delays count from this run, so with delayMillis at 300, Step7 fires 300 ms after this 8
        // and Step0 fires 2400 ms after it.
        task.bar.falseBar.setProgress(8);
        // Each step fires one delay after the one before it, and Step0, posted last, leaves the
        // false bar at 0.
        task.bar.handler.postDelayed(new EnResponseBarStep7(this), task.delayMillis);
        task.bar.handler.postDelayed(new EnResponseBarStep6(this), task.delayMillis * 2);
        task.bar.handler.postDelayed(new EnResponseBarStep5(this), task.delayMillis * 3);
        task.bar.handler.postDelayed(new EnResponseBarStep4(this), task.delayMillis * 4);
        task.bar.handler.postDelayed(new EnResponseBarStep3(this), task.delayMillis * 5);
        task.bar.handler.postDelayed(new EnResponseBarStep2(this), task.delayMillis * 6);
        task.bar.handler.postDelayed(new EnResponseBarStep1(this), task.delayMillis * 7);
        task.bar.handler.postDelayed(new EnResponseBarStep0(this), task.delayMillis * 8);
    }
}
