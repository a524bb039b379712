/*
 * Re-enables the ad image held by an AdClickListener, which posts this runnable with a one-second
 * delay.
 */
package com.talmetra.talmetra;

class EnableViewRunnable implements Runnable {

    final AdClickListener adClickListener;

    EnableViewRunnable(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    @Override
    public void run() {
        adClickListener.imageView.setEnabled(true);
    }
}
