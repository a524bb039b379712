/*
 * A click listener that plays the click sound, starts Login, and applies the slide animations. It
 * then finishes this activity so that Back from the login screen does not return here.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class UserInscriptionLoginClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription activity;

    //Constructor
    UserInscriptionLoginClick(User_Inscription inscription) {
        activity = inscription;
    }

    public void onClick(View view) {

        SoundEffects.playMouseClickAlwaysSound();
        Intent intent = new Intent(activity, Login.class);
        activity.startActivity(intent);
        // The transition must be set right after startActivity to affect this switch.
        activity.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
        activity.finish();
    }
}
