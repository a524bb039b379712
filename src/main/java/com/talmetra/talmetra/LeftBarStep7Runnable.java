/*
 * First countdown step: sets firstBar to 7, 300 ms after the tick sets 8.
 */
package com.talmetra.talmetra;

class LeftBarStep7Runnable implements Runnable {
	final LeftBarTickRunnable owner;

	LeftBarStep7Runnable(LeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(7);
	}

}
