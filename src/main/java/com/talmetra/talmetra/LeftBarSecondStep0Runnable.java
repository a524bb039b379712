/*
 * Last countdown step: sets secondBar to 0, 8 × 300 = 2400 ms after the tick sets 8.
 */
package com.talmetra.talmetra;

class LeftBarSecondStep0Runnable implements Runnable {

	final LeftBarSecondTickRunnable owner;

	LeftBarSecondStep0Runnable(LeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(0);

	}

}
