package com.talmetra.talmetra;

import android.view.View;

/**
 * Retry passes the stored message to onConnexionEvent on the ladder screen. It does not dismiss
 * the popup, and any other context gets only the sound.
 */
class ErrorPopupRetryListener implements View.OnClickListener{

    final RetryErrorPopup popup;
    final String message;
    ErrorPopupRetryListener(RetryErrorPopup popup, String message){
        this.popup = popup;
        this.message = message;
    }

    @Override
    public void onClick(View v){
        SoundEffects.playMouseClickSound();
        if (popup.context instanceof Level_Ladder_online){
            ((Level_Ladder_online) popup.context).onConnexionEvent(this.message);
        }
    }

}
