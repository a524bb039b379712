package com.talmetra.talmetra;

/**
 * Sets the true bar to 1; posted with its siblings by RightResponseBarPulse.
 */
class RightResponseBarStep1 implements Runnable {
    final RightResponseBarPulse pulse;

    RightResponseBarStep1(RightResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(1);
    }
}
