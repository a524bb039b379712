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
		// All eight share one delay, so they fire back to back in posting order at about 600 ms.
		// Step0 is posted last, so secondBar ends at 0.
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep7Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep6Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep5Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep4Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep3Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep2Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep1Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarSecondStep0Runnable(this),owner.delayMillis);

	}

}
