/*
 * Countdown step that sets firstBar to 2, posted 6 × 300 = 1800 ms after the tick.
 */
package com.talmetra.talmetra;

class LeftBarStep2Runnable implements Runnable {
	final LeftBarTickRunnable owner;

	LeftBarStep2Runnable(LeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(2);
	}

}
