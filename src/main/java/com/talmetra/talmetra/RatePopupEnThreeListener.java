/*
 * Third-row handler of RatePopupEn: plays a click sound, then calls onRateLater on the host, cast
 * unchecked to Level_Ladder_online_En.
 */
package com.talmetra.talmetra;

import android.view.View;

class RatePopupEnThreeListener implements View.OnClickListener {
    final RatePopupEn popup;

    RatePopupEnThreeListener(final RatePopupEn popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        ((Level_Ladder_online_En)popup.context).onRateLater();
    }
}
