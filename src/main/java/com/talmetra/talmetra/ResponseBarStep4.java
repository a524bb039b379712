package com.talmetra.talmetra;

/**
 * One step of the false bar's countdown; sets its progress to 4.
 */
class ResponseBarStep4 implements Runnable {
    final RightBarTickRunnable sequence;

    ResponseBarStep4(RightBarTickRunnable sequence) {
        this.sequence = sequence;
    }

    @Override
    public void run() {
        sequence.owner.progressBar.falseBar.setProgress(4);
    }
}
