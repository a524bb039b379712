/*
 * A touch listener that makes User_Inscription's passwordConfirmField focusable, including in
 * touch mode. It returns false so the touch is not consumed and the field handles it normally.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserInscriptionFocusTouchH implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription activity;

    //Constructor
    UserInscriptionFocusTouchH(User_Inscription inscription) {
        activity = inscription;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.passwordConfirmField.setFocusable(true);
        activity.passwordConfirmField.setFocusableInTouchMode(true);
        return false;
    }
}
