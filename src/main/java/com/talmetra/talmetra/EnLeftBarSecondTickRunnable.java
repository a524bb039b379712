package com.talmetra.talmetra;

class EnLeftBarSecondTickRunnable implements Runnable {

	final EnLeftBarSecondTask owner;

	EnLeftBarSecondTickRunnable(EnLeftBarSecondTask owner) {
		this.owner = owner;
	}

	@Override
	// STEP2
	public void run() {
		// This runs 300 ms after 9 is set.
		owner.progressBar.secondBar.setProgress(8);
		// Each step fires one delay after the previous one, so the bar counts down visibly.
		// Step0 fires last, so secondBar ends at 0.
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep7Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep6Runnable(this),owner.delayMillis * 2);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep5Runnable(this),owner.delayMillis * 3);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep4Runnable(this),owner.delayMillis * 4);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep3Runnable(this),owner.delayMillis * 5);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep2Runnable(this),owner.delayMillis * 6);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep1Runnable(this),owner.delayMillis * 7);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep0Runnable(this),owner.delayMillis * 8);

	}

}
