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
		// All eight share one delay, so they fire back to back in posting order at about 600 ms.
		// Step0 is posted last, so the bar ends at 0.
		owner.progressBar.handler.postDelayed(new LeftBarStep7Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new LeftBarStep6Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new LeftBarStep5Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new LeftBarStep4Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new LeftBarStep3Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new LeftBarStep2Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new LeftBarStep1Runnable(this),owner.delayMillis);
		owner.progressBar.handler.postDelayed(new LeftBarStep0Runnable(this),owner.delayMillis);
	}

}
