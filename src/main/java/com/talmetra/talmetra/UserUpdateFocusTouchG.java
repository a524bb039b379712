/*
 * A touch listener that makes User_Inscription_Update's text_password field focusable, including
 * in touch mode. It returns false so the field still handles the touch normally.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserUpdateFocusTouchG implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription_Update activity;

    //Constructor
    UserUpdateFocusTouchG(User_Inscription_Update update) {
        activity = update;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.text_password.setFocusable(true);
        activity.text_password.setFocusableInTouchMode(true);
        return false;
    }
}
