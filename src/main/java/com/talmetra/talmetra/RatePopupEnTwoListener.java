/*
 * Second-row handler of RatePopupEn: plays a click sound, then calls onRateNow on the host, cast
 * unchecked to Level_Ladder_online_En.
 */
package com.talmetra.talmetra;

import android.view.View;

class RatePopupEnTwoListener implements View.OnClickListener {
    final RatePopupEn popup;

    RatePopupEnTwoListener(final RatePopupEn popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        ((Level_Ladder_online_En)popup.context).onRateNow();
    }
}
