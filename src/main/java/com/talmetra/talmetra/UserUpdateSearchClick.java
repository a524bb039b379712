/*
 * A click listener that plays the click sound, then builds and shows a new StateUserUpdatePopup
 * attached to the activity's full layout. Each click creates a fresh popup.
 */
package com.talmetra.talmetra;

import android.view.View;

class UserUpdateSearchClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_Update activity;

    //Constructor
    UserUpdateSearchClick(User_Inscription_Update update) {
        activity = update;
    }

    public void onClick(View view) {

        SoundEffects.playMouseClickSound();
        StateUserUpdatePopup popup = new StateUserUpdatePopup(activity, activity.full);
        popup.show();
    }
}
