/*
 * Sets the false bar to 3; with 300 ms steps it runs 1800 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarStep3 implements Runnable {
    final EnResponseBarPulse pulse;

    EnResponseBarStep3(EnResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.falseBar.setProgress(3);
    }
}
