/*
 * Shows the RetryLayer popup at offset 0,0 over its parent layout; RetryLayer.show posts it after
 * 200 ms when its first post throws.
 */
package com.talmetra.talmetra;

class HomeLoadingPopupFallbackRunnable implements Runnable {

    final RetryLayer layer;

    HomeLoadingPopupFallbackRunnable(RetryLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        layer.popupWindow.showAtLocation(layer.parentLayout, 0, 0, 0);
    }
}
