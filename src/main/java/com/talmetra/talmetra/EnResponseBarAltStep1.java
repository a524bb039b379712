/*
 * Sets the true bar to 1; with 300 ms steps it runs 2400 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarAltStep1 implements Runnable {
    final EnResponseBarAltPulse pulse;

    EnResponseBarAltStep1(EnResponseBarAltPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(1);
    }
}
