/*
 * Countdown step that sets firstBar to 1, posted 7 × 300 = 2100 ms after the tick.
 */
package com.talmetra.talmetra;

class EnLeftBarStep1Runnable implements Runnable {
	final EnLeftBarTickRunnable owner;

	EnLeftBarStep1Runnable(EnLeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(1);
	}

}
