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

/**
 * Popup window that covers the parent layout with a loading animation and a
 * please-wait label.
 */
public class AcceuilLoadingPopup {

	View popupView;
	PopupWindow popupWindow;
	Context context;
	LinearLayout parentLayout;
	LinearLayout picLayout;
	ImageView loadingImage;
	TextView waitLabel;
	Handler handler;

	/**
	 * @param parentLayout
	 *            layout whose size the popup takes and over which it is shown
	 * @param context
	 *            context used to inflate the popup layout
	 */
	public AcceuilLoadingPopup(Context context, LinearLayout parentLayout) {

		this.context = context;
		this.parentLayout = parentLayout;

		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popupView = inflater.inflate(R.layout.popup_loading_accceuil_en,
				null);
		// get ui references
		picLayout = (LinearLayout) popupView
				.findViewById(R.id.layout_loading_acceuil_pic);
		waitLabel = (TextView) popupView
				.findViewById(R.id.pop_loading_please_wait_label_acceuil);
		String waitStr = MyApplication.tracker()
				.getResources().getString(R.string.please_wait_en);
		waitLabel.setTypeface(MenuFonts.loadAlMujahedFont());
		waitLabel.setText(waitStr);
		loadingImage = (ImageView) popupView
				.findViewById(R.id.loading_img_acceuil);

		// load the loading animation into the image view
		((com.a.b.b.f) com.a.b.w.a(loadingImage).f())
				.b("android.resource://com.talmetra.talmetra/2130903092");

		// get parent layout width and height
		ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
		int width = params.width;
		int height = params.height;

		// create the popup window
		popupWindow = new PopupWindow(popupView, width, height);

		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);

	}

	/**
	 * Shows the popup over the parent layout after a short delay.
	 */
	public void showDelayed() {
		int duration = 300;

		try {

			handler = new Handler();
			handler.postDelayed(new AcceuilPopupShowRunnable(this), duration);

		} catch (Exception e) {
			// posting failed, try again with a shorter delay
			handler = new Handler();
			handler.postDelayed(new AcceuilPopupFallbackRunnable(this), duration - 100);

		}

	}

	/**
	 * method to dismiss the popup
	 */
	public void dismiss() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		popupWindow.dismiss();
	}

}
