/*
 * Builds a connection-error dialog from popup_error, with a fixed title, the caller's body text in
 * dark red, four image blocks and two buttons, all set up in the constructor before the
 * PopupWindow exists. The retry button's ErrorPopupCloseListener reads this object's context to
 * pick a screen method, so the context passed in decides what retry does. Title and body text
 * sizes follow the device's screen-size bucket. show places the popup at the top-left of the
 * anchor's window, and dismiss closes it.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ErrorPopup {
    Context context;
    PopupWindow popup;
    LinearLayout anchor;
    View popupView;
    LinearLayout titleLayout;
    LinearLayout bodyLayout;
    LinearLayout pic1Layout;
    LinearLayout pic2Layout;
    LinearLayout pic3Layout;
    ImageButton retryButton, closeIcon;
    TextView titleText;
    TextView bodyText;
    ImageView pic2Image;

    public ErrorPopup(Context context, LinearLayout anchor,String body){
        this.context=context;
        this.anchor=anchor;
        // Initialize a new layout inflater instance
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate a custom view using layout inflater
        popupView = inflater.inflate(R.layout.popup_error,null);

        closeIcon=(ImageButton) popupView.findViewById(R.id.close_icon);
        retryButton=(ImageButton) popupView.findViewById(R.id.btn_ressayer_error);
        //block layout
        titleLayout=(LinearLayout) popupView.findViewById(R.id.layout_error_title);
        bodyLayout=(LinearLayout) popupView.findViewById(R.id.layout_error_body);
        pic1Layout=(LinearLayout) popupView.findViewById(R.id.layout_error_pic_1);
        pic2Layout=(LinearLayout) popupView.findViewById(R.id.layout_error_pic_2);
        pic3Layout=(LinearLayout) popupView.findViewById(R.id.layout_error_pic_3);
        //label and textview
        titleText=(TextView) popupView.findViewById(R.id.popup_error_label_title);
        titleText.setTypeface(GameFonts.loadHacenExtender());
        // The title string is read through MyApplication's context, not through the context passed
        // to the constructor.
        String title=MyApplication.getContext().getResources()
                .getString(R.string.title_error_connection);
        titleText.setText(title);

        bodyText=(TextView) popupView.findViewById(R.id.popup_error_label_body);
        bodyText.setTextColor(android.support.v4.content.ContextCompat.getColor(popupView.getContext(), R.color.holo_red_dark));
        bodyText.setTypeface(GameFonts.loadHacenExtender());

        // Masking screenLayout keeps only the size-bucket bits, so the switch sees one of the SIZE
        // constants, or SIZE_UNDEFINED, which falls to default.
        int screenSize = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        // Large and xlarge screens get 30 and 23 sp for title and body. Small, normal and any
        // other bucket get 20 and 15 sp.
        switch(screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                titleText.setTextSize(30);
                bodyText.setTextSize(23);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                titleText.setTextSize(20);
                bodyText.setTextSize(15);
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                titleText.setTextSize(20);
                bodyText.setTextSize(15);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                titleText.setTextSize(30);
                bodyText.setTextSize(23);
                break;
            default:
                titleText.setTextSize(20);
                bodyText.setTextSize(15);
        }
        bodyText.setText(body);

        // What retry does depends on which screen class this.context is; ErrorPopupCloseListener
        // makes that choice.
        retryButton.setOnClickListener(new ErrorPopupCloseListener(this));
        closeIcon.setOnClickListener(new HubPopupCloseListener(this));
        //image and block background
        titleLayout.setBackgroundResource(R.drawable.error_pop_title);
        bodyLayout.setBackgroundResource(R.drawable.error_pop_body);
        pic1Layout.setBackgroundResource(R.drawable.earth_error);
        pic2Image=(ImageView) popupView.findViewById(R.id.layout_error_pic_2_img);

        String mStringUrl = "android.resource://com.talmetra.talmetra/2130837591";
        com.a.b.w.a(pic2Image)
                .f().b(mStringUrl);

        pic3Layout.setBackgroundResource(R.mipmap.phone);

        // The popup takes its width and height from the anchor's layout params, so the anchor must
        // have params before this constructor runs.
        ViewGroup.LayoutParams layoutParams = this.anchor.getLayoutParams();
        // Initialize a new instance of popup window
        popup = new PopupWindow(
                popupView,
                layoutParams.width,
                layoutParams.height
        );

        // With both flags set, a tap outside the popup or the back key can close it without using
        // either button.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
    }
    public void show(){
        // NO_GRAVITY at 0,0 puts the popup at the top-left of the anchor's window, so the anchor
        // must be attached to a window when show runs.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }
    public void dismiss(){
        popup.dismiss();
    }

}
