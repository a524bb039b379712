/*
 * Close-button handler for StatisticsPopup: plays the SoundEffects mouse click, then dismisses the
 * popup passed to its constructor.
 */
package com.talmetra.talmetra;

import android.view.View;

class StatisticsPopupCloseListener implements View.OnClickListener{

    final StatisticsPopup popup;

    StatisticsPopupCloseListener(StatisticsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // play mouse click sound
        SoundEffects.playMouseClickSound();
        // finally, dismiss the popup
        popup.dismiss();
    }

}
