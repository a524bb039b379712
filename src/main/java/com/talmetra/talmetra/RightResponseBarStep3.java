package com.talmetra.talmetra;

/**
 * Sets the true bar to 3; posted with its siblings by RightResponseBarPulse.
 */
class RightResponseBarStep3 implements Runnable {
    final RightResponseBarPulse pulse;

    RightResponseBarStep3(RightResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(3);
    }
}
