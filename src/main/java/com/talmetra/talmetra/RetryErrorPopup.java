/*
 * Builds a full-size error popup from the popup_error layout, with a white title, a red body in
 * GameFonts' Hacen Extender and text sized by screen class. The retry button gets an
 * ErrorPopupRetryListener that carries retryMessage. The close button gets a
 * RetryErrorCloseListener. Both act only when context is a Level_Ladder_online. All setup runs in
 * the constructor; callers then use show() to display the popup over root and dismiss() to remove
 * it.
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

public class RetryErrorPopup {

    /**
     * Both listeners test this against Level_Ladder_online. For any other context, neither button
     * does more than play a sound.
     */
    Context context;
    LinearLayout parentView;
    View popupView;
    PopupWindow popupWindow;
    ImageButton closeButton;
    ImageButton retryButton;
    LinearLayout titleLayout;
    LinearLayout bodyLayout;
    LinearLayout picLayout1;
    LinearLayout picLayout2;
    LinearLayout picLayout3;
    TextView titleText;
    TextView bodyText;
    ImageView picImage;

    public RetryErrorPopup(final Context context, LinearLayout root, String text, String retryMessage){
        this.context = context;
        this.parentView = root;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the size is taken from parentView below, not from the
        // layout root.
        this.popupView = layoutInflater.inflate(R.layout.popup_error, null);
        this.closeButton = (ImageButton) this.popupView.findViewById(R.id.close_icon);
        this.retryButton = (ImageButton) this.popupView.findViewById(R.id.btn_ressayer_error);
        this.titleLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_title);
        this.bodyLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_body);
        this.picLayout1 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_1);
        this.picLayout2 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_2);
        this.picLayout3 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_3);
        this.titleText = (TextView) this.popupView.findViewById(R.id.popup_error_label_title);
        // ContextCompat.getColor resolves the color on API levels before the Context.getColor
        // overload too.
        this.titleText.setTextColor(ContextCompat.getColor(popupView.getContext(), R.color.white));
        this.titleText.setTypeface(GameFonts.loadHacenExtender());
        String title = MyApplication.getInstance().getResources().getString(R.string.title_error_connection);
        this.titleText.setText(title);
        this.bodyText = (TextView) this.popupView.findViewById(R.id.popup_error_label_body);
        this.bodyText.setTextColor(ContextCompat.getColor(popupView.getContext(), R.color.holo_red_dark));
        this.bodyText.setTypeface(GameFonts.loadHacenExtender());
        // Text sizes by screen size class
        switch (this.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            // Masked size class: LARGE and XLARGE get a 30 sp title and 23 sp body; NORMAL, SMALL
            // and undefined get 20 sp and 15 sp.
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                this.titleText.setTextSize(30.0F);
                this.bodyText.setTextSize(23.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                this.titleText.setTextSize(20.0F);
                this.bodyText.setTextSize(15.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                this.titleText.setTextSize(20.0F);
                this.bodyText.setTextSize(15.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                this.titleText.setTextSize(30.0F);
                this.bodyText.setTextSize(23.0F);
                break;
            default:
                this.titleText.setTextSize(20.0F);
                this.bodyText.setTextSize(15.0F);
                break;
        }

        // The body is the caller's text; the title is always the title_error_connection resource.
        this.bodyText.setText(text);
        // retryMessage is kept by the retry listener and later passed to onConnexionEvent.
        // Retrying does not dismiss the popup.
        this.retryButton.setOnClickListener(new ErrorPopupRetryListener(this, retryMessage));
        this.closeButton.setOnClickListener(new RetryErrorCloseListener(this));
        this.titleLayout.setBackgroundResource(R.drawable.error_pop_title);
        this.bodyLayout.setBackgroundResource(R.drawable.error_pop_body);
        this.picLayout1.setBackgroundResource(R.drawable.earth_error);
        this.picImage = (ImageView) this.popupView.findViewById(R.id.layout_error_pic_2_img);
        ((com.a.b.b.f) com.a.b.w.a(picImage).f()).b("android.resource://com.talmetra.talmetra/2130837591");
        this.picLayout3.setBackgroundResource(R.mipmap.phone);
        this.picLayout3.setBackgroundResource(R.mipmap.phone);
        // root needs LayoutParams already set, or this throws. Its width and height, which may be
        // MATCH_PARENT or WRAP_CONTENT, become the popup's size.
        ViewGroup.LayoutParams layoutParams = this.parentView.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;
        this.popupWindow = new PopupWindow(this.popupView, width, height);
        // Focusable so the popup receives key input, such as Back, while shown.
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
    }

    /**
     * Shows the popup at the top-left of parentView's window with no gravity; parentView must be
     * attached to a window.
     */
    public void show(){
        this.popupWindow.showAtLocation(this.parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss(){
        this.popupWindow.dismiss();
    }

}
