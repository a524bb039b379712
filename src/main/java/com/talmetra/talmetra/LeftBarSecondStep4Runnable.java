/*
 * Countdown step that sets secondBar to 4; the tick posts it 4 × 300 = 1200 ms after setting 8.
 */
package com.talmetra.talmetra;

class LeftBarSecondStep4Runnable implements Runnable {
	final LeftBarSecondTickRunnable owner;

	LeftBarSecondStep4Runnable(LeftBarSecondTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.secondBar.setProgress(4);
	}

}
