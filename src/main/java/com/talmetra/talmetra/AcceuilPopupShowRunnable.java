/*
 * Shows the loading popup at the window's top-left corner when AcceuilLoadingPopup.showDelayed's
 * handler runs it, 300 ms after it is posted.
 */
package com.talmetra.talmetra;

import android.view.Gravity;

class AcceuilPopupShowRunnable implements Runnable {
	final AcceuilLoadingPopup popup;
	
	AcceuilPopupShowRunnable(AcceuilLoadingPopup acceuilloadingpopup)
	{
	    super();
	    popup = acceuilloadingpopup;
	}
	
	public void run()
	{
	    // With NO_GRAVITY and offsets 0,0, the parent layout only supplies the window the popup
	    // attaches to.
	    popup.popupWindow.showAtLocation(popup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
	}
}
