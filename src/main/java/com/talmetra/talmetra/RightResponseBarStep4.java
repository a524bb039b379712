package com.talmetra.talmetra;

/**
 * Sets the true bar to 4; posted with its siblings by RightResponseBarPulse.
 */
class RightResponseBarStep4 implements Runnable {
    final RightResponseBarPulse pulse;

    RightResponseBarStep4(RightResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(4);
    }
}
