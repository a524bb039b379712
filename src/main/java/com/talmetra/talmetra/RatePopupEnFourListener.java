/*
 * Fourth-row handler of RatePopupEn: plays a click sound, then calls onRateNever on the host, cast
 * unchecked to Level_Ladder_online_En.
 */
package com.talmetra.talmetra;

import android.view.View;

class RatePopupEnFourListener implements View.OnClickListener {
    final RatePopupEn popup;

    RatePopupEnFourListener(final RatePopupEn popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        ((Level_Ladder_online_En)popup.context).onRateNever();
    }
}
