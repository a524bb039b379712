/*
 * Sets the true bar to 5; with 300 ms steps it runs 1200 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarAltStep5 implements Runnable {
    final EnResponseBarAltPulse pulse;

    EnResponseBarAltStep5(EnResponseBarAltPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(5);
    }
}
