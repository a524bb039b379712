/*
 * Click handler that flips the sound setting on Setting_En, using entry 1 of the settings read
 * from a new DualBrainDatabase and writing the new value through the activity's dataStore.
 */
package com.talmetra.talmetra;

import android.view.View;

class SettingEnSecondToggleListener implements View.OnClickListener {

    final Setting_En activity;

    SettingEnSecondToggleListener(Setting_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        DualBrainDatabase scores = new DualBrainDatabase(activity);
        // Stored 1 switches to the off image and writes 0; stored 0 switches to the on image and
        // writes 1.
        if (scores.getSettings().get(1) == 1) {
            activity.soundButton.setBackgroundResource(R.drawable.off_setting);
            activity.dataStore.updateSound(0);
        } else if (scores.getSettings().get(1) == 0) {
            activity.soundButton.setBackgroundResource(R.drawable.on_setting);
            activity.dataStore.updateSound(1);
        }
    }
}
