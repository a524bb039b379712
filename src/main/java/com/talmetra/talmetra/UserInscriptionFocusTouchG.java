/*
 * A touch listener that makes User_Inscription's passwordField focusable, including in touch mode.
 * It returns false so the field still handles the touch normally.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserInscriptionFocusTouchG implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription activity;

    //Constructor
    UserInscriptionFocusTouchG(User_Inscription inscription) {
        activity = inscription;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.passwordField.setFocusable(true);
        activity.passwordField.setFocusableInTouchMode(true);
        return false;
    }
}
