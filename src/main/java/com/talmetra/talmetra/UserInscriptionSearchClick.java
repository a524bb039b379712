/*
 * A click listener that plays the click sound, then builds and shows a new StateUserPopup attached
 * to the activity's fullLayout. Each click creates a fresh popup.
 */
package com.talmetra.talmetra;

import android.view.View;

class UserInscriptionSearchClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription activity;

    //Constructor
    UserInscriptionSearchClick(User_Inscription inscription) {
        activity = inscription;
    }

    public void onClick(View view) {

        SoundEffects.playMouseClickAlwaysSound();
        StateUserPopup popup = new StateUserPopup(activity, activity.fullLayout);
        popup.show();
    }
}
