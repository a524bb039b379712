/*
 * A touch listener that makes User_Inscription_Update's text_password_confirmation field
 * focusable, including in touch mode. It returns false so the touch is not consumed.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserUpdateFocusTouchH implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription_Update activity;

    //Constructor
    UserUpdateFocusTouchH(User_Inscription_Update update) {
        activity = update;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.text_password_confirmation.setFocusable(true);
        activity.text_password_confirmation.setFocusableInTouchMode(true);
        return false;
    }
}
