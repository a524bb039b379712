/*
 * Sets the false bar to 2; with 300 ms steps it runs 2100 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarStep2 implements Runnable {
    final EnResponseBarPulse pulse;

    EnResponseBarStep2(EnResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.falseBar.setProgress(2);
    }
}
