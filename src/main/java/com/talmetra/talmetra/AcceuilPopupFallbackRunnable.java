/*
 * Shows the loading popup at the window's top-left corner. AcceuilLoadingPopup.showDelayed posts
 * it with a 200 ms delay, and only when posting the main runnable throws.
 */
package com.talmetra.talmetra;

import android.view.Gravity;

class AcceuilPopupFallbackRunnable implements Runnable {
	final AcceuilLoadingPopup popup;
	
	AcceuilPopupFallbackRunnable(AcceuilLoadingPopup acceuilloadingpopup)
	{
	    super();
	    popup = acceuilloadingpopup;
	}
	
	public void run()
	{
	    popup.popupWindow.showAtLocation(popup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
	}
}
