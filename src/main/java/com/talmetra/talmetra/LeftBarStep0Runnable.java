/*
 * Last countdown step: sets firstBar to 0, 8 × 300 = 2400 ms after the tick.
 */
package com.talmetra.talmetra;

class LeftBarStep0Runnable implements Runnable {
	final LeftBarTickRunnable owner;

	LeftBarStep0Runnable(LeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(0);
	}

}
