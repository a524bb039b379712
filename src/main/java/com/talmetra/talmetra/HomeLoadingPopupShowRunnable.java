/*
 * Shows the RetryLayer popup at offset 0,0 over its parent layout, posted by RetryLayer.show 300
 * ms ahead.
 */
package com.talmetra.talmetra;

class HomeLoadingPopupShowRunnable implements Runnable {

    final RetryLayer layer;

    HomeLoadingPopupShowRunnable(RetryLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        layer.popupWindow.showAtLocation(layer.parentLayout, 0, 0, 0);
    }
}
