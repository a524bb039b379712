/*
 * Builds an error window from the popup_update layout entirely in the constructor: a title and red
 * body text sized by screen class, three picture slots and two buttons. Retry is wired to
 * ErrorRetryClickListener with the url, and close is wired to ErrorCloseClickListener; both
 * listeners read this object's context and call dismiss(). The caller constructs the popup and
 * then calls show(); the window takes the width and height of parentLayout's layout params.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ErrorPopup3 {

    /**
     * Both button listeners test this against Acceuil and only play a sound when it is anything
     * else, so retry and close do their work only when an Acceuil is passed in.
     */
    Context context;
    LinearLayout parentLayout;
    View popupView;
    LinearLayout titleLayout;
    LinearLayout bodyLayout;
    LinearLayout picLayout1;
    LinearLayout picLayout2;
    LinearLayout picLayout3;
    TextView titleLabel;
    TextView bodyLabel;
    ImageView picImage;
    PopupWindow popupWindow;
    ImageButton retryButton;
    ImageButton closeButton;

    public ErrorPopup3(Context context, LinearLayout parentLayout, String bodyText, String labelTitleText, final String url) {

        this.context = context;
        this.parentLayout = parentLayout;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root ignores the layout's own root size attributes, so the window
        // size is taken from parentLayout further down.
        this.popupView = inflater.inflate(R.layout.popup_update, null);

        this.closeButton = (ImageButton) popupView.findViewById(R.id.close_icon);
        this.retryButton = (ImageButton) popupView.findViewById(R.id.btn_ressayer_error);
        this.titleLayout = (LinearLayout) popupView.findViewById(R.id.layout_error_title);
        this.bodyLayout = (LinearLayout) popupView.findViewById(R.id.layout_error_body);

        this.picLayout1 = (LinearLayout) popupView.findViewById(R.id.layout_error_pic_1);
        this.picLayout2 = (LinearLayout) popupView.findViewById(R.id.layout_error_pic_2);
        this.picLayout3 = (LinearLayout) popupView.findViewById(R.id.layout_error_pic_3);

        this.titleLabel = (TextView) popupView.findViewById(R.id.popup_error_label_title);
        this.titleLabel.setTypeface(GameFonts.loadHacenExtender());
        this.titleLabel.setText(labelTitleText);

        this.bodyLabel = (TextView) popupView.findViewById(R.id.popup_error_label_body);
        this.bodyLabel.setTextColor(ContextCompat.getColor(popupView.getContext(), R.color.holo_red_dark));
        this.bodyLabel.setTypeface(GameFonts.loadHacenExtender());

        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK leaves only the size class. For
        // example, a device reporting SIZE_LARGE or SIZE_XLARGE gets body 23 and title 30
        // (setTextSize units are sp), while small, normal and undefined values all get 15 and 20.
        int screenSize = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                this.bodyLabel.setTextSize(15);
                this.titleLabel.setTextSize(20);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                this.bodyLabel.setTextSize(15);
                this.titleLabel.setTextSize(20);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                this.bodyLabel.setTextSize(23);
                this.titleLabel.setTextSize(30);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                this.bodyLabel.setTextSize(23);
                this.titleLabel.setTextSize(30);
                break;
            default:
                this.bodyLabel.setTextSize(15);
                this.titleLabel.setTextSize(20);
                break;
        }
        this.bodyLabel.setText(bodyText);
        // The url is kept only inside the retry listener; the popup itself does not store it.
        this.retryButton.setOnClickListener(new ErrorRetryClickListener(this, url));
        this.closeButton.setOnClickListener(new ErrorCloseClickListener(this));

        // set the background
        this.titleLayout.setBackgroundResource(R.drawable.error_pop_title);
        this.bodyLayout.setBackgroundResource(R.drawable.error_pop_body);
        // Slots 1 and 3 get background drawables, while slot 2 is filled through its picImage
        // child from the URI string below.
        this.picLayout1.setBackgroundResource(R.drawable.earth_error);

        this.picImage = (ImageView) popupView.findViewById(R.id.layout_error_pic_2_img);
        String ImageUrl = "android.resource://com.talmetra.talmetra/2130837591";
        ((com.a.b.b.f) com.a.b.w.a(this.picImage).f()).b(ImageUrl);

        this.picLayout3.setBackgroundResource(R.mipmap.phone);

        // retrieve the dimensions of the parent layout
        ViewGroup.LayoutParams params = this.parentLayout.getLayoutParams();
        // instantiate popupWindow
        popupWindow = new PopupWindow(popupView,params.width,params.height);
        // parentLayout must already have LayoutParams, or params.width throws
        // NullPointerException. The width and height may be MATCH_PARENT or WRAP_CONTENT values
        // rather than pixels, and PopupWindow accepts those.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void show() {
        // parentLayout only supplies the window to attach to and must be attached when this runs;
        // NO_GRAVITY with offsets 0, 0 places the popup at that window's top-left corner.
        popupWindow.showAtLocation(this.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }
}
