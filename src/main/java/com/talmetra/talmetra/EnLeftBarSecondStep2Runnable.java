/*
 * Countdown step that sets secondBar to 2; the tick posts it 6 × 300 = 1800 ms after setting 8.
 */
package com.talmetra.talmetra;

class EnLeftBarSecondStep2Runnable implements Runnable {
	final EnLeftBarSecondTickRunnable owner;

	EnLeftBarSecondStep2Runnable(EnLeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(2);
	}

}
