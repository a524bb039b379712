/*
 * First countdown step: sets secondBar to 7, one delay (300 ms) after the tick sets 8.
 */
package com.talmetra.talmetra;

class LeftBarSecondStep7Runnable implements Runnable {
	final LeftBarSecondTickRunnable owner;

	LeftBarSecondStep7Runnable(LeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(7);
	}

}
