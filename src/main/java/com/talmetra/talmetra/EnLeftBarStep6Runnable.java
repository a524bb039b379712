/*
 * Countdown step that sets firstBar to 6, posted 2 × 300 = 600 ms after the tick.
 */
package com.talmetra.talmetra;

class EnLeftBarStep6Runnable implements Runnable {
	final EnLeftBarTickRunnable owner;

	EnLeftBarStep6Runnable(EnLeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(6);
	}

}
