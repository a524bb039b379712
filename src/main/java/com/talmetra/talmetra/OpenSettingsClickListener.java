/*
 * On tap, plays the click sound and starts the Setting activity, with the start_move_activity and
 * end_move_activity animations in place of the default transition.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    OpenSettingsClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        Intent intent = new Intent(activity, Setting.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
    }
}
