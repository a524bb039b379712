/*
 * A click listener that plays the click sound, then builds and shows a new SexPopup attached to
 * the activity's fullLayout. Each click creates a fresh popup.
 */
package com.talmetra.talmetra;

import android.view.View;

class UserInscriptionInClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription activity;

    //Constructor
    UserInscriptionInClick(User_Inscription inscription) {
        activity = inscription;
    }

    public void onClick(View view) {

        SoundEffects.playMouseClickAlwaysSound();
        SexPopup popup = new SexPopup(activity, activity.fullLayout);
        popup.show();
    }
}
