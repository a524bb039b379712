package com.talmetra.talmetra;

/**
 * Sets the true bar to 2; posted with its siblings by RightResponseBarPulse.
 */
class RightResponseBarStep2 implements Runnable {
    final RightResponseBarPulse pulse;

    RightResponseBarStep2(RightResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(2);
    }
}
