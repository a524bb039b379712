/*
 * Countdown step that sets firstBar to 3, posted 5 × 300 = 1500 ms after the tick.
 */
package com.talmetra.talmetra;

class EnLeftBarStep3Runnable implements Runnable {
	final EnLeftBarTickRunnable owner;

	EnLeftBarStep3Runnable(EnLeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(3);
	}

}
