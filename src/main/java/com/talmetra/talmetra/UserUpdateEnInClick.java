/*
 * A click listener that plays the click sound, then builds and shows a new SexUpdatePopupEn
 * attached to the activity's full layout. Each click creates a fresh popup.
 */
package com.talmetra.talmetra;

import android.view.View;

class UserUpdateEnInClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_Update_En activity;

    //Constructor
    UserUpdateEnInClick(User_Inscription_Update_En update_En) {
        activity = update_En;
    }

    public void onClick(View view) {

        SoundEffectsAlt.playMouseClickSound();
        SexUpdatePopupEn popup = new SexUpdatePopupEn(activity, activity.full);
        popup.show();
    }
}
