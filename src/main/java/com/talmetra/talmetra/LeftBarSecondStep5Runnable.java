/*
 * Countdown step that sets secondBar to 5; the tick posts it 3 × 300 = 900 ms after setting 8.
 */
package com.talmetra.talmetra;

class LeftBarSecondStep5Runnable implements Runnable {
	final LeftBarSecondTickRunnable owner;

	LeftBarSecondStep5Runnable(LeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(5);
	}

}
