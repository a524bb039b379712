/*
 * On a click, plays a sound; when the popup's context is Acceuil_En, it dismisses the popup and
 * exits the app, and otherwise does nothing more.
 */
package com.talmetra.talmetra;

import android.view.View;

class ErrorPopupCloseListener3 implements View.OnClickListener {
	
	final ErrorPopup4 popup;
	
	ErrorPopupCloseListener3(ErrorPopup4 popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		SoundEffectsAlt.playMouseClickAlwaysSound();
		if (popup.context instanceof Acceuil_En){
			popup.dismiss();
			((Acceuil_En)popup.context).exitApp();
		}
		
	}
	
	

}
