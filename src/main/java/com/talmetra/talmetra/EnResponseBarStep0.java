/*
 * Sets the false bar to 0, the last step EnResponseBarPulse queues; nothing is posted after it.
 */
package com.talmetra.talmetra;

class EnResponseBarStep0 implements Runnable {
    final EnResponseBarPulse pulse;

    EnResponseBarStep0(EnResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.falseBar.setProgress(0);
    }
}
