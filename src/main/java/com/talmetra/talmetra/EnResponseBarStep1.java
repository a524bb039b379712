/*
 * Sets the false bar to 1; with 300 ms steps it runs 2400 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarStep1 implements Runnable {
    final EnResponseBarPulse pulse;

    EnResponseBarStep1(EnResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.falseBar.setProgress(1);
    }
}
