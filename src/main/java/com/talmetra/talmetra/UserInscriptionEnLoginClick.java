/*
 * A click listener that plays the click sound, starts Login_En, and applies the _en slide
 * animations. It then finishes this activity so that Back from the login screen does not return
 * here.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class UserInscriptionEnLoginClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_En activity;

    //Constructor
    UserInscriptionEnLoginClick(User_Inscription_En inscription_En) {
        activity = inscription_En;
    }

    public void onClick(View view) {

        SoundEffectsAlt.playMouseClickAlwaysSound();
        Intent intent = new Intent(activity, Login_En.class);
        activity.startActivity(intent);
        // The transition must be set right after startActivity to affect this switch.
        activity.overridePendingTransition(R.anim.start_move_activity_en, R.anim.end_move_activity_en);
        activity.finish();
    }
}
