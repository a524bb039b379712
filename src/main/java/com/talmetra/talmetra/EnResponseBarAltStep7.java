/*
 * Sets the true bar to 7, the first queued step, 600 ms after the fill at 300 ms.
 */
package com.talmetra.talmetra;

class EnResponseBarAltStep7 implements Runnable {
    final EnResponseBarAltPulse pulse;

    EnResponseBarAltStep7(EnResponseBarAltPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.trueBar.setProgress(7);
    }
}
