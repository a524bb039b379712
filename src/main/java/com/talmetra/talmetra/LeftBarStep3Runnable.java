/*
 * Countdown step that sets firstBar to 3, posted 5 × 300 = 1500 ms after the tick.
 */
package com.talmetra.talmetra;

class LeftBarStep3Runnable implements Runnable {
	final LeftBarTickRunnable owner;

	LeftBarStep3Runnable(LeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(3);
	}

}
