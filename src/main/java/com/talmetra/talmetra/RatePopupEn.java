/*
 * Builds the English rating prompt PopupWindow from popup_rate_en. Taps on rows two, three and
 * four call onRateNow, onRateLater and onRateNever on the Level_Ladder_online_En host through
 * their listeners. The window takes its size from the anchor's layout params. show() places it at
 * the top-left of the anchor's window, and dismiss() closes it.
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

public class RatePopupEn {

    /**
     * Must be a Level_Ladder_online_En, because each row listener casts it unchecked and any other
     * host throws ClassCastException when a row is tapped.
     */
    Context context;

    public RatePopupEn(Context context, LinearLayout ancre)
    {
        this.context = context;
        anchor = ancre;
        contentView = ((LayoutInflater) this.context.getSystemService( Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_rate_en, null);
        rateFull = (LinearLayout) contentView.findViewById(R.id.rate_full);
        rateOne = (LinearLayout) contentView.findViewById(R.id.rat_one);
        rateTwo = (LinearLayout) contentView.findViewById(R.id.rat_two);
        rateThree = (LinearLayout) contentView.findViewById(R.id.rat_three);
        rateFour = (LinearLayout) contentView.findViewById(R.id.rat_four);


        // None of these listeners dismisses the popup; that is left to the host's rate methods or
        // an outside touch.
        rateTwo.setOnClickListener(new RatePopupEnTwoListener(this));
        rateThree.setOnClickListener(new RatePopupEnThreeListener(this));
        rateFour.setOnClickListener(new RatePopupEnFourListener(this));


        // The anchor needs existing layout params; MATCH_PARENT or WRAP_CONTENT values reach the
        // window unchanged.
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
        // NO_GRAVITY at 0,0 puts the popup at the top-left of the window the anchor belongs to.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }
    //*******END SHOW POPUP *******************

    public void dismiss()
    {
        popupWindow.dismiss();
    }

}
