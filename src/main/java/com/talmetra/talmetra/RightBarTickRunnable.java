package com.talmetra.talmetra;

class RightBarTickRunnable implements Runnable {

	final RightBarTask owner;

	RightBarTickRunnable(RightBarTask owner) {
		this.owner = owner;
	}

	@Override
	// STEP2
	public void run() {
		// This runs 300 ms after 9 is set.
		owner.progressBar.falseBar.setProgress(8);
		// Each step fires one delay after the one before it, so the bar counts down step by step.
		// The one posted last sets the final value.
		owner.progressBar.handler.postDelayed(new RightBarStep7Runnable(this),
				owner.delayMillis);
		owner.progressBar.handler.postDelayed(new RightBarStep6Runnable(this),
				owner.delayMillis * 2);
		owner.progressBar.handler.postDelayed(new ResponseBarStep5(this),
				owner.delayMillis * 3);
		owner.progressBar.handler.postDelayed(new ResponseBarStep4(this),
				owner.delayMillis * 4);
		owner.progressBar.handler.postDelayed(new ResponseBarStep3(this),
				owner.delayMillis * 5);
		owner.progressBar.handler.postDelayed(new ResponseBarStep2(this),
				owner.delayMillis * 6);
		owner.progressBar.handler.postDelayed(new ResponseBarStep1(this),
				owner.delayMillis * 7);

		owner.progressBar.handler.postDelayed(new ResponseBarStep0(this),
				owner.delayMillis * 8);
	}
}
