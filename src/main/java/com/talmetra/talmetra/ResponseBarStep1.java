package com.talmetra.talmetra;

/**
 * One step of the false bar's countdown; sets its progress to 1.
 */
class ResponseBarStep1 implements Runnable {
    final RightBarTickRunnable sequence;

    ResponseBarStep1(RightBarTickRunnable sequence) {
        this.sequence = sequence;
    }

    @Override
    public void run() {
        sequence.owner.progressBar.falseBar.setProgress(1);
    }
}
