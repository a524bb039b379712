/*
 * On a click, plays a sound; when the context is Acceuil_En, it dismisses the popup, opens the
 * stored URL in a viewing activity, then exits the app.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ErrorPopupRetryListener2 implements View.OnClickListener {
	
	final ErrorPopup4 popup;
	final String url;
	
	ErrorPopupRetryListener2(ErrorPopup4 popup,String url) {
		this.popup = popup;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		SoundEffectsAlt.playMouseClickAlwaysSound();
		if (popup.context instanceof Acceuil_En){
			popup.dismiss();
		    Intent i = new Intent(Intent.ACTION_VIEW);
		    // Uri.parse does not check the string; if no app can handle it, startActivity throws
		    // ActivityNotFoundException and exitApp is not reached.
		    i.setData(Uri.parse(url));
		    popup.context.startActivity(i);
		    ((Acceuil_En)popup.context).exitApp();
		}
		
	}
	
	

}
