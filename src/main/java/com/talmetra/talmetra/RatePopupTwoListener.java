/*
 * Second-row handler of RatePopup: plays a click sound, then calls onRateNow on the host, cast
 * unchecked to Level_Ladder_online.
 */
package com.talmetra.talmetra;

import android.view.View;

class RatePopupTwoListener implements View.OnClickListener {
    final RatePopup popup;

    RatePopupTwoListener(final RatePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        ((Level_Ladder_online)popup.context).onRateNow();
    }
}
