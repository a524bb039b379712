/*
 * Countdown step that sets firstBar to 4, posted 4 × 300 = 1200 ms after the tick.
 */
package com.talmetra.talmetra;

class EnLeftBarStep4Runnable implements Runnable {
	final EnLeftBarTickRunnable owner;

	EnLeftBarStep4Runnable(EnLeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(4);
	}

}
