package com.talmetra.talmetra;

class LeftBarSecondTickRunnable implements Runnable {

	final LeftBarSecondTask owner;

	LeftBarSecondTickRunnable(LeftBarSecondTask owner) {
		this.owner = owner;
	}

	@Override
	// STEP2
	public void run() {
		// This runs 300 ms after 9 is set.
		owner.progressBar.secondBar.setProgress(8);
		// Each step fires one delay after the one before it, so the bar counts down step by step.
		// Step0 is posted last, so secondBar ends at 0.
		owner.progressBar.handler.postDelayed(new LeftBarSecondStep7Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new LeftBarSecondStep6Runnable(this),owner.delayMillis * 2);
		owner.progressBar.handler.postDelayed(new LeftBarSecondStep5Runnable(this),owner.delayMillis * 3);
		owner.progressBar.handler.postDelayed(new LeftBarSecondStep4Runnable(this),owner.delayMillis * 4);
		owner.progressBar.handler.postDelayed(new LeftBarSecondStep3Runnable(this),owner.delayMillis * 5);
		owner.progressBar.handler.postDelayed(new LeftBarSecondStep2Runnable(this),owner.delayMillis * 6);
		owner.progressBar.handler.postDelayed(new LeftBarSecondStep1Runnable(this),owner.delayMillis * 7);
		owner.progressBar.handler.postDelayed(new LeftBarSecondStep0Runnable(this),owner.delayMillis * 8);
	}

}
