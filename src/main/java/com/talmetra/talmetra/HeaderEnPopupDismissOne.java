/*
 * Runnable that closes the PopupWindow passed at construction whenever it runs, and also keeps the
 * Header_vs_player_En screen that built it.
 */
package com.talmetra.talmetra;

import android.widget.PopupWindow;

class HeaderEnPopupDismissOne implements Runnable {


    final Header_vs_player_En header;
    final PopupWindow popupWindow;


    HeaderEnPopupDismissOne(Header_vs_player_En header, PopupWindow popupWindow)
    {
        this.header = header;
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        this.popupWindow.dismiss();

    }
}
