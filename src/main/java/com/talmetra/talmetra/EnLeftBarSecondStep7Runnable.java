/*
 * First countdown step: sets secondBar to 7, one delay (300 ms) after the tick sets 8.
 */
package com.talmetra.talmetra;

class EnLeftBarSecondStep7Runnable implements Runnable {
	final EnLeftBarSecondTickRunnable owner;

	EnLeftBarSecondStep7Runnable(EnLeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(7);
	}

}
