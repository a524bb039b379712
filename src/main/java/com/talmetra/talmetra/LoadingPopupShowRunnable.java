package com.talmetra.talmetra;

class LoadingPopupShowRunnable implements Runnable {

    final LoadingOverlay overlay;

    LoadingPopupShowRunnable(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        // Gravity 0 with offset 0,0 places the popup at the parent window's top-left corner.
        overlay.popupWindow.showAtLocation(overlay.parentLayout, 0, 0, 0);
    }
}
