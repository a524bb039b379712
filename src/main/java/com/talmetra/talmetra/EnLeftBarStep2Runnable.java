/*
 * Countdown step that sets firstBar to 2, posted 6 × 300 = 1800 ms after the tick.
 */
package com.talmetra.talmetra;

class EnLeftBarStep2Runnable implements Runnable {
	final EnLeftBarTickRunnable owner;

	EnLeftBarStep2Runnable(EnLeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(2);
	}

}
