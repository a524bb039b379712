/*
 * Builds a popup that shows an error title and body, styled for the screen size, with retry and
 * close buttons. The constructor inflates popup_update_en, finds and styles its views, and wires
 * the two listeners. It then creates a PopupWindow sized from parentLayout's layout parameters.
 * show() and dismiss() only place or remove that window. The retry listener opens appUrl and the
 * close listener exits, each only when the context is Acceuil_En.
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

public class ErrorPopup4 {

	Context context;
	LinearLayout parentLayout;
	View popupView;
	PopupWindow popupWindow;

	TextView titleLabel;
	TextView bodyLabel;

	LinearLayout titleLayout;
	LinearLayout bodyLayout;
	LinearLayout pic1Layout;
	LinearLayout pic2Layout;
	LinearLayout pic3Layout;
	ImageView pic2Image;

	ImageButton retryButton, closeButton;

	public ErrorPopup4(Context c, LinearLayout parentLayout,
			String errorContent, String errorTitle, String appUrl) {
		this.context = c;
		this.parentLayout = parentLayout;
		LayoutInflater layoutInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The view is inflated with a null root, so size attributes on the XML root are not
		// applied; the PopupWindow size set below decides the size instead.
		popupView = layoutInflater.inflate(R.layout.popup_update_en, null);
		closeButton = (ImageButton) this.popupView
				.findViewById(R.id.close_icon);
		retryButton = (ImageButton) this.popupView
				.findViewById(R.id.btn_ressayer_error);

		titleLayout = (LinearLayout) this.popupView
				.findViewById(R.id.layout_error_title);
		bodyLayout = (LinearLayout) this.popupView
				.findViewById(R.id.layout_error_body);
		pic1Layout = (LinearLayout) this.popupView
				.findViewById(R.id.layout_error_pic_1);
		pic2Layout = (LinearLayout) this.popupView
				.findViewById(R.id.layout_error_pic_2);
		pic3Layout = (LinearLayout) this.popupView
				.findViewById(R.id.layout_error_pic_3);
		
		titleLabel = (TextView) this.popupView
				.findViewById(R.id.popup_error_label_title);
		titleLabel.setTypeface(MenuFonts.loadAlMujahedFont());
		titleLabel.setText(errorTitle);
		bodyLabel = (TextView) this.popupView
				.findViewById(R.id.popup_error_label_body);
		bodyLabel.setTextColor(ContextCompat.getColor(
				popupView.getContext(), R.color.holo_red_dark));
		bodyLabel.setTypeface(MenuFonts.loadAlMujahedFont());

		// Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bucket (small, normal, large,
		// xlarge or undefined) that the switch tests.
		int screenSize = this.context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;

		// Large and xlarge screens get 23 sp body and 30 sp title text; small, normal and any
		// other bucket, including undefined, get 15 and 20.
		switch (screenSize) {
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			bodyLabel.setTextSize(23);
			titleLabel.setTextSize(30);
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			bodyLabel.setTextSize(15);
			titleLabel.setTextSize(20);
			break;
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			bodyLabel.setTextSize(15);
			titleLabel.setTextSize(20);
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			bodyLabel.setTextSize(23);
			titleLabel.setTextSize(30);
			break;
		default:
			bodyLabel.setTextSize(15);
			titleLabel.setTextSize(20);
			break;
		}

		bodyLabel.setText(errorContent);

		// Both listeners hold this popup so they can dismiss it; the retry one also keeps appUrl
		// to open on click.
		retryButton.setOnClickListener(new ErrorPopupRetryListener2(this,appUrl));
		closeButton.setOnClickListener(new ErrorPopupCloseListener3(this));
		

		titleLayout.setBackgroundResource(R.drawable.error_pop_title);
		bodyLayout.setBackgroundResource(R.drawable.error_pop_body);
		pic1Layout.setBackgroundResource(R.drawable.earth_error);

		pic2Image = (ImageView) this.popupView
				.findViewById(R.id.layout_error_pic_2_img);

		((com.a.b.b.f) com.a.b.w.a(pic2Image).f())
				.b("android.resource://com.talmetra.talmetra/2130837592");

		pic3Layout.setBackgroundResource(R.mipmap.phone);
		
		
		// parentLayout must already have layout parameters, or lp is null here; width and height
		// may be MATCH_PARENT or WRAP_CONTENT constants, which PopupWindow also accepts.
		final ViewGroup.LayoutParams lp = parentLayout.getLayoutParams();
		popupWindow = new PopupWindow(popupView,lp.width,
				lp.height);
		// The popup is told about touches outside its bounds, and being focusable lets it take key
		// input such as back.
		popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true); 
	}

	public void show() {
		// NO_GRAVITY with offsets 0,0 places the popup at the top-left of the window that holds
		// parentLayout.
		popupWindow.showAtLocation(parentLayout, Gravity.NO_GRAVITY, 0, 0);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

}
