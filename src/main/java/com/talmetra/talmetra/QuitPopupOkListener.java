/*
 * OK handler for QuitPopup: plays a click sound and, only for a Level_Ladder_online host,
 * dismisses the popup and then finishes that activity.
 */
package com.talmetra.talmetra;

import android.view.View;

class QuitPopupOkListener implements View.OnClickListener {
    final QuitPopup popup;

    QuitPopupOkListener(final QuitPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();

        if(popup.context instanceof Level_Ladder_online){
            popup.dismiss();
            ((Level_Ladder_online)popup.context).finishActivity();
        }

    }
}
