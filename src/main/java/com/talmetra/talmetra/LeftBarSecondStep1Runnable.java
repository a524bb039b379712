/*
 * Countdown step that sets secondBar to 1; the tick posts it 7 × 300 = 2100 ms after setting 8.
 */
package com.talmetra.talmetra;

class LeftBarSecondStep1Runnable implements Runnable {
	final LeftBarSecondTickRunnable owner;

	LeftBarSecondStep1Runnable(LeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(1);
	}

}
