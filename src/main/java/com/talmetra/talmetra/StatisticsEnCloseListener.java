/*
 * Close-button handler for StatisticsEnPopup: plays the SoundEffectsAlt mouse click, then
 * dismisses the popup given to its constructor.
 */
package com.talmetra.talmetra;

import android.view.View;

class StatisticsEnCloseListener implements View.OnClickListener{

    final StatisticsEnPopup popup;

    StatisticsEnCloseListener(StatisticsEnPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // play mouse click sound
        SoundEffectsAlt.playMouseClickSound();
        // finally, dismiss the popup
        popup.dismiss();
    }

}
