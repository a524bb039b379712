package com.talmetra.talmetra;

import android.view.View;

/**
 * Back button listener for the Classification activity.
 * Plays click sound, closes the activity and plays slide animation.
 */
class ClassificationBackListener2 implements View.OnClickListener {

    final Classification_En activity;

    ClassificationBackListener2(Classification_En activity) {
        this.activity = activity;
    }

    /**
     * The transition is set right after finish(), so it applies to this activity closing; moving
     * it earlier or dropping finish() changes which animation plays.
     */
    @Override
    public void onClick(View v) {
        // Play click sound for button press feedback
        SoundEffectsAlt.playMouseClickSound();

        // Close this activity and return to previous screen
        activity.finish();

        // Apply slide-out transition animation
        activity.overridePendingTransition(R.anim.start_move_activity_en, R.anim.end_move_activity_en );

    }

}
