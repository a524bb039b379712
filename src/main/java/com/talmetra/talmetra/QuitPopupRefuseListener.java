/*
 * Refuse handler for QuitPopup: plays a click sound and dismisses the popup only when its host is
 * a Level_Ladder_online.
 */
package com.talmetra.talmetra;

import android.view.View;

class QuitPopupRefuseListener implements View.OnClickListener {
    final QuitPopup popup;

    QuitPopupRefuseListener(final QuitPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        if(popup.context instanceof Level_Ladder_online){
            popup.dismiss();
        }

    }
}
