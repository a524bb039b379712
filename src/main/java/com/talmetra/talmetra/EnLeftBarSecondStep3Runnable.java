/*
 * Countdown step that sets secondBar to 3; the tick posts it 5 × 300 = 1500 ms after setting 8.
 */
package com.talmetra.talmetra;

class EnLeftBarSecondStep3Runnable implements Runnable {
	final EnLeftBarSecondTickRunnable owner;

	EnLeftBarSecondStep3Runnable(EnLeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(3);
	}

}
