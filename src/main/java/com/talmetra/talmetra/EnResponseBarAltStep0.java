/*
 * Sets the true bar to 0, the final step of the countdown that EnResponseBarAltPulse queues on its
 * handler.
 */
package com.talmetra.talmetra;

class EnResponseBarAltStep0 implements Runnable {
    final EnResponseBarAltPulse pulse;

    EnResponseBarAltStep0(EnResponseBarAltPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(0);
    }
}
