/*
 * A click listener that plays the click sound, then builds and shows a new SexPopupEn attached to
 * the activity's fullLayout. Each click creates a fresh popup.
 */
package com.talmetra.talmetra;

import android.view.View;

class UserInscriptionEnInClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_En activity;

    //Constructor
    UserInscriptionEnInClick(User_Inscription_En inscription_En) {
        activity = inscription_En;
    }

    public void onClick(View view) {

        SoundEffectsAlt.playMouseClickAlwaysSound();
        SexPopupEn popup = new SexPopupEn(activity, activity.fullLayout);
        popup.show();
    }
}
