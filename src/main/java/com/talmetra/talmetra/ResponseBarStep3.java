package com.talmetra.talmetra;

/**
 * One step of the false bar's countdown; sets its progress to 3.
 */
class ResponseBarStep3 implements Runnable {
    final RightBarTickRunnable sequence;

    ResponseBarStep3(RightBarTickRunnable sequence) {
        this.sequence = sequence;
    }

    @Override
    public void run() {
        sequence.owner.progressBar.falseBar.setProgress(3);
    }
}
