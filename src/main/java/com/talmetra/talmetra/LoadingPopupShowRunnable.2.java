package com.talmetra.talmetra;

import android.view.Gravity;

class LoadingPopupShowRunnable implements Runnable {
    final LoadingPopup popup;

    LoadingPopupShowRunnable(LoadingPopup loadingPopup) {
        super();
        popup = loadingPopup;
    }

    public void run() {
        popup.popupWindow.showAtLocation(popup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }
}
