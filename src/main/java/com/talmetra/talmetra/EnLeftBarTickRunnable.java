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
		// All eight share one delay, so they fire back to back in posting order at about 600 ms.
		// Step0 is posted last, so the bar ends at 0.
		owner.progressBar.handler.postDelayed(new EnLeftBarStep7Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep6Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep5Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep4Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep3Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep2Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep1Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new EnLeftBarStep0Runnable(this),owner.delayMillis);
	}

}
