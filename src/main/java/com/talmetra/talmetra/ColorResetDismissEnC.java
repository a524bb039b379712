/*
 * Runnable that turns the given TextView's text white and dismisses the popup, with the colour
 * resolved through the Question_online_En fragment's activity.
 */
package com.talmetra.talmetra;

import android.widget.PopupWindow;
import android.widget.TextView;

class ColorResetDismissEnC implements Runnable {
    final Question_online_En fragment;
    final TextView textView;
    final PopupWindow popup;

    ColorResetDismissEnC(Question_online_En fragment1, TextView textView1, PopupWindow popup1) {
        fragment = fragment1;
        textView = textView1;
        popup = popup1;
    }

    public void run()
    {
        // The fragment must be attached when this fires, because its activity supplies the context
        // for the colour.
        textView.setTextColor(android.support.v4.content.ContextCompat.getColor(fragment.getActivity(), R.color.white));
        popup.dismiss();
    }
}
