package com.talmetra.talmetra;

class LeftBarTickRunnable implements Runnable {

	final LeftBarProgressTask owner;

	LeftBarTickRunnable(LeftBarProgressTask owner) {
		this.owner = owner;
	}

	@Override
	// STEP2
	public void run() {
		// This runs 300 ms after updateProgress sets 9.
		owner.progressBar.firstBar.setProgress(8);
		// Each step fires one delay after the one before it, so the bar counts down step by step.
		// Step0 is posted last, so the bar ends at 0.
		owner.progressBar.handler.postDelayed(new LeftBarStep7Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new LeftBarStep6Runnable(this),owner.delayMillis * 2);
		owner.progressBar.handler.postDelayed(new LeftBarStep5Runnable(this),owner.delayMillis * 3);
		owner.progressBar.handler.postDelayed(new LeftBarStep4Runnable(this),owner.delayMillis * 4);
		owner.progressBar.handler.postDelayed(new LeftBarStep3Runnable(this),owner.delayMillis * 5);
		owner.progressBar.handler.postDelayed(new LeftBarStep2Runnable(this),owner.delayMillis * 6);
		owner.progressBar.handler.postDelayed(new LeftBarStep1Runnable(this),owner.delayMillis * 7);
		owner.progressBar.handler.postDelayed(new LeftBarStep0Runnable(this),owner.delayMillis * 8);
	}

}
