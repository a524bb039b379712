package com.talmetra.talmetra;

import android.widget.PopupWindow;

/**
 * Runnable whose run() closes the PopupWindow given at construction; it is built for a
 * Question_online fragment.
 */
class DismissPopupTask implements Runnable {
        final Question_online fragment;
        final PopupWindow popup;

        DismissPopupTask(Question_online fragment1, PopupWindow popup1) {
            fragment = fragment1;
            popup = popup1;
        }

        public void run()
        {
            popup.dismiss();
        }
}
