package com.talmetra.talmetra;

/**
 * Last step of the false bar's countdown; leaves the bar empty at 0.
 */
class ResponseBarStep0 implements Runnable {
    final RightBarTickRunnable sequence;

    ResponseBarStep0(RightBarTickRunnable sequence) {
        this.sequence = sequence;
    }

    @Override
    public void run() {
        sequence.owner.progressBar.falseBar.setProgress(0);
    }
}
