/*
 * Loading popup built from the popup_loading layout, with the localized please-wait text in the
 * game font. show and hide share one Handler, created on the first show. show only schedules
 * LoadingPopupShowRunnable, and hide clears that handler and dismisses the popup.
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

public class LoadingOverlay {

    LinearLayout parentLayout;
    Context context;
    PopupWindow popupWindow;
    View popupView;
    LinearLayout loadingPicLayout;
    TextView pleaseWaitLabel;
    ImageView loadingImage;
    private Handler handler;

    public LoadingOverlay(Context context, LinearLayout layout) {
        this.context = context;
        this.parentLayout = layout;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popup_loading, null);
        loadingPicLayout = (LinearLayout) popupView.findViewById(R.id.layout_loading_pic);
        pleaseWaitLabel = (TextView) popupView.findViewById(R.id.pop_loading_please_wait_label);
        String p = MyApplication.getInstance().getResources().getString(R.string.please_wait);
        pleaseWaitLabel.setTypeface(GameFonts.loadHacenExtender());
        pleaseWaitLabel.setText(p);
        loadingImage = (ImageView) popupView.findViewById(R.id.loading_img);
        // The size comes from the parent's layout params, not its measured size, so MATCH_PARENT
        // or WRAP_CONTENT reach PopupWindow as those special values.
        ViewGroup.LayoutParams param = parentLayout.getLayoutParams();
        popupWindow = new PopupWindow(popupView, param.width, param.height);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        com.a.b.w.a(loadingImage).f().b("android.resource://com.talmetra.talmetra/2130903091");
    }

    public void show() {
        // Created lazily on the calling thread's looper. A hide before any show finds it null and
        // only dismisses.
        if (handler == null) {
            handler = new Handler();
        }
        // The show is posted 500 ms later. A hide() call before then cancels it.
        handler.postDelayed(new LoadingPopupShowRunnable(this), 500);
    }
    public void hide() {
        if (handler != null) {
            // A null token clears every pending callback and message on this handler, including
            // several queued shows at once.
            handler.removeCallbacksAndMessages(null);
        }
        popupWindow.dismiss();
    }
}
