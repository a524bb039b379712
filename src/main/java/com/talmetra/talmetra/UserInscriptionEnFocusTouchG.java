/*
 * A touch listener that makes User_Inscription_En's passwordField focusable, including in touch
 * mode. It returns false so the field still handles the touch normally.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserInscriptionEnFocusTouchG implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription_En activity;

    //Constructor
    UserInscriptionEnFocusTouchG(User_Inscription_En inscription_En) {
        activity = inscription_En;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.passwordField.setFocusable(true);
        activity.passwordField.setFocusableInTouchMode(true);
        return false;
    }
}
