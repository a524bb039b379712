/*
 * Sets the false bar to 5; with 300 ms steps it runs 1200 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarStep5 implements Runnable {
    final EnResponseBarPulse pulse;

    EnResponseBarStep5(EnResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.falseBar.setProgress(5);
    }
}
