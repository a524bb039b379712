/*
 * A touch listener that makes User_Inscription_En's nameField focusable, including in touch mode.
 * It returns false so the field still handles the touch normally.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserInscriptionEnFocusTouchE implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription_En activity;

    //Constructor
    UserInscriptionEnFocusTouchE(User_Inscription_En inscription_En) {
        activity = inscription_En;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.nameField.setFocusable(true);
        activity.nameField.setFocusableInTouchMode(true);
        return false;
    }
}
