package com.talmetra.talmetra;

/**
 * One step of the false bar's countdown; sets its progress to 5.
 */
class ResponseBarStep5 implements Runnable {
    final RightBarTickRunnable sequence;

    ResponseBarStep5(RightBarTickRunnable sequence) {
        this.sequence = sequence;
    }

    @Override
    public void run() {
        sequence.owner.progressBar.falseBar.setProgress(5);
    }
}
