/*
 * Countdown step that sets firstBar to 4, posted 4 × 300 = 1200 ms after the tick.
 */
package com.talmetra.talmetra;

class LeftBarStep4Runnable implements Runnable {
	final LeftBarTickRunnable owner;

	LeftBarStep4Runnable(LeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(4);
	}

}
