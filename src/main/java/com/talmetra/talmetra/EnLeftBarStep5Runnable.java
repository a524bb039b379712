/*
 * Countdown step that sets firstBar to 5, posted 3 × 300 = 900 ms after the tick.
 */
package com.talmetra.talmetra;

class EnLeftBarStep5Runnable implements Runnable {
	final EnLeftBarTickRunnable owner;

	EnLeftBarStep5Runnable(EnLeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(5);
	}

}
