/*
 * A touch listener that makes User_Inscription's nameField focusable, including in touch mode. It
 * returns false so the field still handles the touch normally.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserInscriptionFocusTouchE implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription activity;

    //Constructor
    UserInscriptionFocusTouchE(User_Inscription inscription) {
        activity = inscription;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.nameField.setFocusable(true);
        activity.nameField.setFocusableInTouchMode(true);
        return false;
    }
}
