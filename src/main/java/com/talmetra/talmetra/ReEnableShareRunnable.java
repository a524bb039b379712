/*
 * Delayed task posted by LadderImageClickListener that re-enables shareView, ending the one-second
 * click lock.
 */
package com.talmetra.talmetra;

class ReEnableShareRunnable implements Runnable {

    private final LadderImageClickListener shareClick;

    ReEnableShareRunnable(LadderImageClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void run() {
        shareClick.shareView.setEnabled(true);
    }

}
