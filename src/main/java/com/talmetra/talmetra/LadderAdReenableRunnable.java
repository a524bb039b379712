/*
 * Re-enables the ad banner image that LadderAdClickListener disabled; each click posts one of
 * these one second later.
 */
package com.talmetra.talmetra;

class LadderAdReenableRunnable implements Runnable {

    final LadderAdClickListener clickListener;

    LadderAdReenableRunnable(LadderAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.image.setEnabled(true);
    }
}
