package com.talmetra.talmetra;

/**
 * One step of the false bar's countdown; sets its progress to 2.
 */
class ResponseBarStep2 implements Runnable {
    final RightBarTickRunnable sequence;

    ResponseBarStep2(RightBarTickRunnable sequence) {
        this.sequence = sequence;
    }

    @Override
    public void run() {
        sequence.owner.progressBar.falseBar.setProgress(2);
    }
}
