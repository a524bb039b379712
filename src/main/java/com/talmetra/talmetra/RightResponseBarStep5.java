package com.talmetra.talmetra;

/**
 * Sets the true bar to 5; posted with its siblings by RightResponseBarPulse.
 */
class RightResponseBarStep5 implements Runnable {
    final RightResponseBarPulse pulse;

    RightResponseBarStep5(RightResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(5);
    }
}
