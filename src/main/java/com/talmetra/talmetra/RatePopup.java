/*
 * Builds a rating prompt PopupWindow from popup_rate. Taps on rows two, three and four go to
 * listeners that call the host's onRateNow, onRateLater and onRateNever. The window takes the
 * anchor's layout params size. show() places it at the top-left of the anchor's window, and
 * dismiss() closes it.
 */
package com.talmetra.talmetra;

import android.app.Service;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class RatePopup {

    /**
     * Must be a Level_Ladder_online, because the row listeners cast it without checking and a
     * different host throws ClassCastException on the first tap.
     */
    Context context;

    public RatePopup(Context context, LinearLayout ancre)
    {
        this.context = context;
        anchor = ancre;
        contentView = ((LayoutInflater) this.context.getSystemService( Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_rate, null);
        rateFull = (LinearLayout) contentView.findViewById(R.id.rate_full);
        rateOne = (LinearLayout) contentView.findViewById(R.id.rat_one);
        rateTwo = (LinearLayout) contentView.findViewById(R.id.rat_two);
        rateThree = (LinearLayout) contentView.findViewById(R.id.rat_three);
        rateFour = (LinearLayout) contentView.findViewById(R.id.rat_four);


        // The listeners do not dismiss the popup; closing it is left to the host's rate methods or
        // an outside touch.
        rateTwo.setOnClickListener(new RatePopupTwoListener(this));
        rateThree.setOnClickListener(new RatePopupThreeListener(this));
        rateFour.setOnClickListener(new RatePopupFourListener(this));



        // The anchor must already have layout params; MATCH_PARENT or WRAP_CONTENT values pass
        // straight to the window.
        ViewGroup.LayoutParams params = anchor.getLayoutParams();
        popupWindow = new PopupWindow(contentView, params.width,  params.height);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    PopupWindow popupWindow;
    LinearLayout anchor;
    View contentView;
    LinearLayout rateFull;
    LinearLayout rateOne;
    LinearLayout rateTwo;
    LinearLayout rateThree;
    LinearLayout rateFour;






    //******** SHOW POPUP ***************
    public void show()
    {
        // NO_GRAVITY at offset 0,0 puts the popup at the top-left of the anchor's window.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }
    //*******END SHOW POPUP *******************

    public void dismiss()
    {
        popupWindow.dismiss();
    }

}
