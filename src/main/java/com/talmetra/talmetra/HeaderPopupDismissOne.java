/*
 * Runnable that closes the PopupWindow passed at construction whenever it runs, and also keeps the
 * Header_vs_player screen that built it.
 */
package com.talmetra.talmetra;

import android.widget.PopupWindow;

class HeaderPopupDismissOne implements Runnable {


    final Header_vs_player header;
    final PopupWindow popupWindow;


    HeaderPopupDismissOne(Header_vs_player header, PopupWindow popupWindow)
    {
        this.header = header;
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        this.popupWindow.dismiss();

    }
}
