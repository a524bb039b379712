/*
 * Fourth-row handler of RatePopup: plays a click sound, then calls onRateNever on the host, cast
 * unchecked to Level_Ladder_online.
 */
package com.talmetra.talmetra;

import android.view.View;

class RatePopupFourListener implements View.OnClickListener {
    final RatePopup popup;

    RatePopupFourListener(final RatePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        ((Level_Ladder_online)popup.context).onRateNever();
    }
}
