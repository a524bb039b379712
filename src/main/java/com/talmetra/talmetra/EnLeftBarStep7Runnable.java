/*
 * First countdown step: sets firstBar to 7, 300 ms after the tick sets 8.
 */
package com.talmetra.talmetra;

class EnLeftBarStep7Runnable implements Runnable {
	final EnLeftBarTickRunnable owner;

	EnLeftBarStep7Runnable(EnLeftBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.firstBar.setProgress(7);
	}

}
