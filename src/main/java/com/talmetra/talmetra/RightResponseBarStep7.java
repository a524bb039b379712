package com.talmetra.talmetra;

/**
 * Sets the true bar to 7; posted with its siblings by RightResponseBarPulse.
 */
class RightResponseBarStep7 implements Runnable {
    final RightResponseBarPulse pulse;

    RightResponseBarStep7(RightResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(7);
    }
}
