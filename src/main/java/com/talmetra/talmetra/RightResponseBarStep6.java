package com.talmetra.talmetra;

/**
 * Sets the true bar to 6; posted with its siblings by RightResponseBarPulse.
 */
class RightResponseBarStep6 implements Runnable {
    final RightResponseBarPulse pulse;

    RightResponseBarStep6(RightResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(6);
    }
}
