/*
 * Sets the true bar to 6; with 300 ms steps it runs 900 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarAltStep6 implements Runnable {
    final EnResponseBarAltPulse pulse;

    EnResponseBarAltStep6(EnResponseBarAltPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(6);
    }
}
