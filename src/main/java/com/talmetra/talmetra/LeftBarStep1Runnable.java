/*
 * Countdown step that sets firstBar to 1, posted 7 × 300 = 2100 ms after the tick.
 */
package com.talmetra.talmetra;

class LeftBarStep1Runnable implements Runnable {
	final LeftBarTickRunnable owner;

	LeftBarStep1Runnable(LeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(1);
	}

}
