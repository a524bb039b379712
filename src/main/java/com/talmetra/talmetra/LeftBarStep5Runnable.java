/*
 * Countdown step that sets firstBar to 5, posted 3 × 300 = 900 ms after the tick.
 */
package com.talmetra.talmetra;

class LeftBarStep5Runnable implements Runnable {
	final LeftBarTickRunnable owner;

	LeftBarStep5Runnable(LeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(5);
	}

}
