/*
 * Sets the true bar to 3; with 300 ms steps it runs 1800 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarAltStep3 implements Runnable {
    final EnResponseBarAltPulse pulse;

    EnResponseBarAltStep3(EnResponseBarAltPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(3);
    }
}
