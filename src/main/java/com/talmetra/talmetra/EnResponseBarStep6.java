/*
 * Sets the false bar to 6; with 300 ms steps it runs 900 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarStep6 implements Runnable {
    final EnResponseBarPulse pulse;

    EnResponseBarStep6(EnResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.falseBar.setProgress(6);
    }
}
