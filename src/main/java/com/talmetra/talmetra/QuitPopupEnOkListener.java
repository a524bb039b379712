/*
 * OK handler for QuitPopupEn: plays a click sound and, only for a Level_Ladder_online_En host,
 * dismisses the popup before calling closeActivity.
 */
package com.talmetra.talmetra;

import android.view.View;

class QuitPopupEnOkListener implements View.OnClickListener {
    final QuitPopupEn popup;

    QuitPopupEnOkListener(final QuitPopupEn popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();

        if(popup.context instanceof Level_Ladder_online_En){
            popup.dismiss();
            ((Level_Ladder_online_En)popup.context).closeActivity();
        }

    }
}
