/*
 * Click handler on the Setting screen that toggles the sound setting, entry 1 of the list from a
 * new AlabakiraDatabase, and saves the flipped value through scoreStore.
 */
package com.talmetra.talmetra;

import android.view.View;

class SettingSecondToggleListener implements View.OnClickListener {

    final Setting activity;

    SettingSecondToggleListener(Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        AlabakiraDatabase scores = new AlabakiraDatabase(activity);
        // For example, a stored 1 shows off_setting and writes 0; a value other than 0 or 1 is
        // left alone.
        if (scores.getSettings().get(1) == 1) {
            activity.soundButton.setBackgroundResource(R.drawable.off_setting);
            activity.scoreStore.updateSound(0);
        } else if (scores.getSettings().get(1) == 0) {
            activity.soundButton.setBackgroundResource(R.drawable.on_setting);
            activity.scoreStore.updateSound(1);
        }
    }
}
