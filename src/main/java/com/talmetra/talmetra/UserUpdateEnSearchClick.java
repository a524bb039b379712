/*
 * A click listener that plays the click sound, then builds and shows a new StateUserUpdateEnPopup
 * attached to the activity's full layout. Each click creates a fresh popup.
 */
package com.talmetra.talmetra;

import android.view.View;

class UserUpdateEnSearchClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_Update_En activity;

    //Constructor
    UserUpdateEnSearchClick(User_Inscription_Update_En update_En) {
        activity = update_En;
    }

    public void onClick(View view) {

        SoundEffectsAlt.playMouseClickSound();
        StateUserUpdateEnPopup popup = new StateUserUpdateEnPopup(activity, activity.full);
        popup.show();
    }
}
