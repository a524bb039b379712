/*
 * Deferred show step shared by LoadingOverlay and LoadingPopup. The constructor that ran decides
 * which of the two fields is non-null, and run shows that object's popup at offset 0,0 over its
 * parent layout.
 */
package com.talmetra.talmetra;

import android.view.Gravity;

class LoadingPopupShowRunnable implements Runnable {

    final LoadingOverlay overlay;
    final LoadingPopup popup;

    LoadingPopupShowRunnable(LoadingOverlay overlay) {
        this.overlay = overlay;
        this.popup = null;
    }

    LoadingPopupShowRunnable(LoadingPopup loadingPopup) {
        super();
        this.overlay = null;
        popup = loadingPopup;
    }

    @Override
    public void run() {
        // A screen that was closed during the delay has no window left to show over.
        if ((popup != null ? popup.parentLayout : overlay.parentLayout).getWindowToken() == null) {
            return;
        }
        // Gravity.NO_GRAVITY is 0, so both branches place the popup the same way.
        if (popup != null) {
            popup.popupWindow.showAtLocation(popup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
            return;
        }
        overlay.popupWindow.showAtLocation(overlay.parentLayout, 0, 0, 0);
    }
}
