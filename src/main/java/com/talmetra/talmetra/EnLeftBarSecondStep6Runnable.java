/*
 * Countdown step that sets secondBar to 6; the tick posts it 2 × 300 = 600 ms after setting 8.
 */
package com.talmetra.talmetra;

class EnLeftBarSecondStep6Runnable implements Runnable {
	final EnLeftBarSecondTickRunnable owner;

	EnLeftBarSecondStep6Runnable(EnLeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(6);
	}

}
