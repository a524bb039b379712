/*
 * Plays the click sound, opens the classification screen from the ladder screen and applies the
 * slide animations.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class LadderClassificationClickListener implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    LadderClassificationClickListener(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(activity, Classification_En.class);
        activity.startActivity(intent);
        // overridePendingTransition has to come right after startActivity to replace that launch's
        // default transition.
        activity.overridePendingTransition(R.anim.start_move_activity_en, R.anim.end_move_activity_en);
    }
}
