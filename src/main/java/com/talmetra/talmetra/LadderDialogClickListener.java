/*
 * Plays the click sound and, on every tap, builds a new BadgePopupEn anchored on the activity's
 * full layout.
 */
package com.talmetra.talmetra;

import android.view.View;

class LadderDialogClickListener implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    LadderDialogClickListener(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        // Open badge popup
        BadgePopupEn popup = new BadgePopupEn(activity, activity.fullLayout);
        popup.show();
    }
}
