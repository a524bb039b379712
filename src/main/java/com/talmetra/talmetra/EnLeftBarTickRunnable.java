package com.talmetra.talmetra;

class EnLeftBarTickRunnable implements Runnable {

	final EnLeftBarTask owner;

	EnLeftBarTickRunnable(EnLeftBarTask owner) {
		this.owner = owner;
	}

	@Override
	// STEP2
	public void run() {
		// This runs 300 ms after updateProgress sets 9.
		owner.progressBar.firstBar.setProgress(8);
		// Each step fires one delay after the one before it, so the bar counts down step by step.
		// Step0 is posted last, so the bar ends at 0.
		owner.progressBar.handler.postDelayed(new EnLeftBarStep7Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep6Runnable(this),owner.delayMillis * 2);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep5Runnable(this),owner.delayMillis * 3);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep4Runnable(this),owner.delayMillis * 4);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep3Runnable(this),owner.delayMillis * 5);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep2Runnable(this),owner.delayMillis * 6);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep1Runnable(this),owner.delayMillis * 7);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep0Runnable(this),owner.delayMillis * 8);
	}

}
