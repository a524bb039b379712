/*
 * Sets the true bar to 4; with 300 ms steps it runs 1500 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarAltStep4 implements Runnable {
    final EnResponseBarAltPulse pulse;

    EnResponseBarAltStep4(EnResponseBarAltPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(4);
    }
}
