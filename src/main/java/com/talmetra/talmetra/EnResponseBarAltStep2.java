/*
 * Sets the true bar to 2; with 300 ms steps it runs 2100 ms after the fill.
 */
package com.talmetra.talmetra;

class EnResponseBarAltStep2 implements Runnable {
    final EnResponseBarAltPulse pulse;

    EnResponseBarAltStep2(EnResponseBarAltPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(2);
    }
}
