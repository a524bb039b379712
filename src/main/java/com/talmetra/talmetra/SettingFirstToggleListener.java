/*
 * Click handler on the Setting screen that toggles notifications: it reads entry 0 of the settings
 * from a new AlabakiraDatabase, updates the button image and saves the flipped value through
 * scoreStore.
 */
package com.talmetra.talmetra;

import android.view.View;

class SettingFirstToggleListener implements View.OnClickListener {

    final Setting activity;

    SettingFirstToggleListener(Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        AlabakiraDatabase scores = new AlabakiraDatabase(activity);
        // A stored 1 becomes 0 with the off image and a 0 becomes 1 with the on image; other
        // values change nothing.
        if (scores.getSettings().get(0) == 1) {
            activity.notificationButton.setBackgroundResource(R.drawable.off_setting);
            activity.scoreStore.updateNotification(0);
        } else if (scores.getSettings().get(0) == 0) {
            activity.notificationButton.setBackgroundResource(R.drawable.on_setting);
            activity.scoreStore.updateNotification(1);
        }
    }
}
