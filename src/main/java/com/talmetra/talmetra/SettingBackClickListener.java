/*
 * Back button handler for the Setting screen: plays a click sound, finishes the activity and
 * applies the start_move_activity and end_move_activity transition.
 */
package com.talmetra.talmetra;

import android.view.View;

class SettingBackClickListener implements View.OnClickListener {

    final Setting activity;

    SettingBackClickListener(Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        activity.finish();
        activity.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
    }
}
