/*
 * Handles the error popup's close button: plays a click sound, then, only if the popup's context
 * is an Acceuil, dismisses it and calls exitApp.
 */
package com.talmetra.talmetra;

import android.view.View;

class ErrorCloseClickListener implements View.OnClickListener{

    final ErrorPopup3 popup;

    ErrorCloseClickListener(ErrorPopup3 popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // play click sound
        SoundEffects.playMouseClickAlwaysSound();
        if (popup.context instanceof Acceuil) {
            popup.dismiss();
            // close application
            ((Acceuil) popup.context).exitApp();
        }
    }

}
