/*
 * A touch listener that makes User_Inscription's emailField focusable, including in touch mode. It
 * returns false so the field still handles the touch normally.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserInscriptionFocusTouchF implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription activity;

    //Constructor
    UserInscriptionFocusTouchF(User_Inscription inscription) {
        activity = inscription;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.emailField.setFocusable(true);
        activity.emailField.setFocusableInTouchMode(true);
        return false;
    }
}
