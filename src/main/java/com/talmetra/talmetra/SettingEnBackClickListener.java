/*
 * Back button handler for Setting_En: plays the click sound through SoundEffectsAlt, finishes the
 * activity and sets the _en variants of the move transition.
 */
package com.talmetra.talmetra;

import android.view.View;

class SettingEnBackClickListener implements View.OnClickListener {

    final Setting_En activity;

    SettingEnBackClickListener(Setting_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        activity.finish();
        activity.overridePendingTransition(R.anim.start_move_activity_en, R.anim.end_move_activity_en);
    }
}
