/*
 * A click listener that plays the click sound, sets result code 0 (RESULT_CANCELED) with an empty
 * intent, finishes User_Inscription_Update_En, and applies the _en slide animations.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class UserUpdateEnCancelClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_Update_En activity;

    //Constructor
    UserUpdateEnCancelClick(User_Inscription_Update_En update_En) {
        activity = update_En;
    }

    public void onClick(View view) {

        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent();
        // The result is set before finish so that the calling activity receives it.
        activity.setResult(0, intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.start_move_activity_en, R.anim.end_move_activity_en);
    }
}
