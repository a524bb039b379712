/*
 * Sets the false bar to 7, the first queued step, 600 ms after the fill at 300 ms.
 */
package com.talmetra.talmetra;

class EnResponseBarStep7 implements Runnable {
    final EnResponseBarPulse pulse;

    EnResponseBarStep7(EnResponseBarPulse pulse) {
        this.pulse = pulse;
    }

    @Override
    public void run() {
        pulse.task.bar.falseBar.setProgress(7);
    }
}
