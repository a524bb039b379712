/*
 * Runnable whose run() closes the PopupWindow given at construction, for a Question_online_En
 * fragment.
 */
package com.talmetra.talmetra;

import android.widget.PopupWindow;

class DismissPopupEnTask implements Runnable {
    final Question_online_En fragment;
    final PopupWindow popup;

    DismissPopupEnTask(Question_online_En fragment1, PopupWindow popup1) {
        fragment = fragment1;
        popup = popup1;
    }

    public void run()
    {
        popup.dismiss();
    }
}
