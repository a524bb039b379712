/*
 * A click listener that plays the click sound, then builds and shows a new StateUserEnPopup
 * attached to the activity's fullLayout. Each click creates a fresh popup.
 */
package com.talmetra.talmetra;

import android.view.View;

class UserInscriptionEnSearchClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_En activity;

    //Constructor
    UserInscriptionEnSearchClick(User_Inscription_En inscription_En) {
        activity = inscription_En;
    }

    public void onClick(View view) {

        SoundEffectsAlt.playMouseClickAlwaysSound();
        StateUserEnPopup popup = new StateUserEnPopup(activity, activity.fullLayout);
        popup.show();
    }
}
