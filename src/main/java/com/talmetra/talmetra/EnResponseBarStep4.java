/*
 * Sets the false bar to 4; with 300 ms steps it runs 1500 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarStep4 implements Runnable {
    final EnResponseBarPulse pulse;

    EnResponseBarStep4(EnResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.falseBar.setProgress(4);
    }
}
