/*
 * Sets falseBar to 6, posted by RightBarTickRunnable 2 × 300 = 600 ms after it sets 8.
 */
package com.talmetra.talmetra;

class RightBarStep6Runnable implements Runnable {
	final RightBarTickRunnable owner;

	RightBarStep6Runnable(RightBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.falseBar.setProgress(6);
	}

}
