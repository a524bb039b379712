/*
 * Home-screen loading popup built from the popup_loading_accceuil layout, set up like
 * LoadingOverlay with the localized please-wait text in the game font and a focusable,
 * outside-touchable PopupWindow. show creates a new Handler on each call and posts
 * HomeLoadingPopupShowRunnable 300 ms ahead. If that step throws, it posts
 * HomeLoadingPopupFallbackRunnable at 200 ms instead. hide clears pending posts on the current
 * handler and dismisses the popup.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class RetryLayer {

    LinearLayout parentLayout;
    Context context;
    PopupWindow popupWindow;
    View popupView;
    LinearLayout loadingPicLayout;
    TextView pleaseWaitLabel;
    ImageView loadingImage;
    /**
     * Reassigned on every show call; hide uses whichever handler was created last.
     */
    Handler handler;

    public RetryLayer(Context context, LinearLayout layout) {
        this.context = context;
        this.parentLayout = layout;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popup_loading_accceuil, null);
        loadingPicLayout = (LinearLayout) popupView.findViewById(R.id.layout_loading_acceuil_pic);
        pleaseWaitLabel = (TextView) popupView.findViewById(R.id.pop_loading_please_wait_label_acceuil);
        String p = MyApplication.getInstance().getResources().getString(R.string.please_wait);
        pleaseWaitLabel.setTypeface(GameFonts.loadHacenExtender());
        pleaseWaitLabel.setText(p);
        loadingImage = (ImageView) popupView.findViewById(R.id.loading_img_acceuil);
        com.a.b.w.a(loadingImage).f().b("android.resource://com.talmetra.talmetra/2130903091");
        // The parent's declared layout-param width and height become the popup size. They can be
        // MATCH_PARENT or WRAP_CONTENT rather than pixel counts.
        ViewGroup.LayoutParams param = parentLayout.getLayoutParams();
        popupWindow = new PopupWindow(popupView, param.width, param.height);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void show() {
        try {
            // new Handler() throws a RuntimeException on a thread without a Looper; any exception
            // in this block leads to the catch branch.
            handler = new Handler();
            handler.postDelayed(new HomeLoadingPopupShowRunnable(this), 300);
        } catch (Exception e) {
            handler = new Handler();
            handler.postDelayed(new HomeLoadingPopupFallbackRunnable(this), 200);
        }
    }

    /**
     * dismiss also cancels a show that is still pending from show().
     */
    public void hide() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        popupWindow.dismiss();
    }
}
