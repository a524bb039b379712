/*
 * Refuse handler for QuitPopupEn: plays a click sound and dismisses the popup only when its host
 * is a Level_Ladder_online_En.
 */
package com.talmetra.talmetra;

import android.view.View;

class QuitPopupEnRefuseListener implements View.OnClickListener {
    final QuitPopupEn popup;

    QuitPopupEnRefuseListener(final QuitPopupEn popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        if(popup.context instanceof Level_Ladder_online_En){
            popup.dismiss();
        }
    }
}
