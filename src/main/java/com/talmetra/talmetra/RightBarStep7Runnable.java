/*
 * Sets falseBar to 7, the first step RightBarTickRunnable posts, 300 ms after it sets 8.
 */
package com.talmetra.talmetra;

class RightBarStep7Runnable implements Runnable {
	final RightBarTickRunnable owner;

	RightBarStep7Runnable(RightBarTickRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.progressBar.falseBar.setProgress(7);
	}

}
