/*
 * Last countdown step: sets secondBar to 0, 8 × 300 = 2400 ms after the tick sets 8.
 */
package com.talmetra.talmetra;

class EnLeftBarSecondStep0Runnable implements Runnable {
	final EnLeftBarSecondTickRunnable owner;

	EnLeftBarSecondStep0Runnable(EnLeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(0);
	}

}
