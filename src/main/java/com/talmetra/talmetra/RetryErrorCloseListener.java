/*
 * Handles the close button of a RetryErrorPopup. When the popup's context is a
 * Level_Ladder_online, it dismisses the popup and re-enables that activity's five share, rate and
 * like buttons. For any other context, a click only plays a sound.
 */
package com.talmetra.talmetra;

import android.view.View;

class RetryErrorCloseListener implements View.OnClickListener{

    final RetryErrorPopup popup;

    RetryErrorCloseListener(RetryErrorPopup popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v){
        SoundEffects.playMouseClickSound();
        if (popup.context instanceof Level_Ladder_online) {
            popup.dismiss();
            ((Level_Ladder_online) popup.context).facebookShareButton.setEnabled(true);
            ((Level_Ladder_online) popup.context).twitterShareButton.setEnabled(true);
            ((Level_Ladder_online) popup.context).googlePlayRateButton.setEnabled(true);
            ((Level_Ladder_online) popup.context).twitterLikeButton.setEnabled(true);
            ((Level_Ladder_online) popup.context).facebookLikeButton.setEnabled(true);
        }
    }

}
