/*
 * Builds a full-size English error popup from the same popup_error_en layout as
 * ConnectionErrorPopup, with a white title, a red body and text sized by screen class. The retry
 * button gets a LadderItemClickListener that carries retryMessage, and the close button gets a
 * LadderEnableClickListener; both receive this popup. All setup runs in the constructor. Callers
 * then use show() to display the popup over root and dismiss() to remove it.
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

public class ErrorPopupEn {

    Context context;
    /**
     * Used by show() as the anchor and as the source of the popup's width and height.
     */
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

    public ErrorPopupEn(final Context context, LinearLayout root, String text, String retryMessage){
        this.context = context;
        this.parentView = root;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent means the inflated root's LayoutParams are dropped; the size is taken from
        // parentView further down.
        this.popupView = layoutInflater.inflate(R.layout.popup_error_en, null);
        this.closeButton = (ImageButton) this.popupView.findViewById(R.id.close_icon);
        this.retryButton = (ImageButton) this.popupView.findViewById(R.id.btn_ressayer_error);
        this.titleLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_title);
        this.bodyLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_body);
        this.picLayout1 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_1);
        this.picLayout2 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_2);
        this.picLayout3 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_3);
        this.titleText = (TextView) this.popupView.findViewById(R.id.popup_error_label_title);
        // ContextCompat.getColor resolves color resources on API levels older than the
        // Context.getColor overload as well.
        this.titleText.setTextColor(ContextCompat.getColor(popupView.getContext(), R.color.white));
        this.titleText.setTypeface(MenuFonts.loadAlMujahedFont());
        String title = MyApplication.getInstance().getResources().getString(R.string.title_error_connection_en);
        this.titleText.setText(title);
        this.bodyText = (TextView) this.popupView.findViewById(R.id.popup_error_label_body);
        this.bodyText.setTextColor(ContextCompat.getColor(popupView.getContext(), R.color.holo_red_dark));
        this.bodyText.setTypeface(MenuFonts.loadAlMujahedFont());
        // Text sizes by screen size class
        switch (this.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            // The masked size class picks the text sizes: LARGE and XLARGE give 30 sp and 23 sp,
            // and NORMAL, SMALL or undefined give 20 sp and 15 sp.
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

        // The caller's text fills the body, while the title stays the fixed
        // title_error_connection_en string.
        this.bodyText.setText(text);
        // retryMessage is stored only in the retry listener; this popup does not keep it.
        this.retryButton.setOnClickListener(new LadderItemClickListener(this, retryMessage));
        this.closeButton.setOnClickListener(new LadderEnableClickListener(this));
        this.titleLayout.setBackgroundResource(R.drawable.error_pop_title);
        this.bodyLayout.setBackgroundResource(R.drawable.error_pop_body);
        this.picLayout1.setBackgroundResource(R.drawable.earth_error);
        this.picImage = (ImageView) this.popupView.findViewById(R.id.layout_error_pic_2_img);
        ((com.a.b.b.f) com.a.b.w.a(picImage).f()).b("android.resource://com.talmetra.talmetra/2130837592");
        this.picLayout3.setBackgroundResource(R.mipmap.phone);
        this.picLayout3.setBackgroundResource(R.mipmap.phone);
        // root must already have LayoutParams, or this throws NullPointerException. Its width and
        // height, including MATCH_PARENT or WRAP_CONTENT values, become the popup's size.
        ViewGroup.LayoutParams layoutParams = this.parentView.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;
        this.popupWindow = new PopupWindow(this.popupView, width, height);
        // Focusable so the popup takes key input, such as Back, while shown.
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
    }

    public void show(){
        // Shows the popup at the top-left (0,0, no gravity) of parentView's window; parentView
        // must already be attached.
        this.popupWindow.showAtLocation(this.parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss(){
        this.popupWindow.dismiss();
    }

}
