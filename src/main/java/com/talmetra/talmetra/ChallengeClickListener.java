/*
 * Plays the click sound and shows a BadgePopup anchored on the activity's level progress layout
 * each time the bound view is tapped.
 */
package com.talmetra.talmetra;

import android.view.View;

class ChallengeClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    ChallengeClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        new BadgePopup(activity, activity.levelProgressLayout).show();
    }
}
