package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class LadderSettingsClickListener implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    LadderSettingsClickListener(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(activity, Setting_En.class);
        activity.startActivity(intent);
        // overridePendingTransition must come right after startActivity to apply the slide to this
        // transition.
        activity.overridePendingTransition(R.anim.start_move_activity_en, R.anim.end_move_activity_en);
    }
}
