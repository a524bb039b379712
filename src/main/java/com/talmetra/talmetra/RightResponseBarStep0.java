package com.talmetra.talmetra;

/**
 * Posted last by RightResponseBarPulse, so its 0 is the bar's final value.
 */
class RightResponseBarStep0 implements Runnable {
    final RightResponseBarPulse pulse;

    RightResponseBarStep0(RightResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(0);
    }
}
