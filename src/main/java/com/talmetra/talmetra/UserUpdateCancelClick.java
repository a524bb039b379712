/*
 * A click listener that plays the click sound, sets result code 0 (RESULT_CANCELED) with an empty
 * intent, finishes User_Inscription_Update, and applies the slide animations.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class UserUpdateCancelClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_Update activity;

    //Constructor
    UserUpdateCancelClick(User_Inscription_Update update) {
        activity = update;
    }

    public void onClick(View view) {

        SoundEffects.playMouseClickSound();
        Intent intent = new Intent();
        // The result is set before finish so that the calling activity receives it.
        activity.setResult(0, intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
    }
}
