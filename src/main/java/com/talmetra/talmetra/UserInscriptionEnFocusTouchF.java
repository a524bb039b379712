/*
 * A touch listener that makes User_Inscription_En's emailField focusable, including in touch mode.
 * It returns false so the field still handles the touch normally.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserInscriptionEnFocusTouchF implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription_En activity;

    //Constructor
    UserInscriptionEnFocusTouchF(User_Inscription_En inscription_En) {
        activity = inscription_En;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.emailField.setFocusable(true);
        activity.emailField.setFocusableInTouchMode(true);
        return false;
    }
}
