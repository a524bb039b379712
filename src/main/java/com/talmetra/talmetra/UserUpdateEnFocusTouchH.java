/*
 * A touch listener that makes User_Inscription_Update_En's text_password_confirmation field
 * focusable, including in touch mode. It returns false so the touch is not consumed.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserUpdateEnFocusTouchH implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription_Update_En activity;

    //Constructor
    UserUpdateEnFocusTouchH(User_Inscription_Update_En update_En) {
        activity = update_En;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.text_password_confirmation.setFocusable(true);
        activity.text_password_confirmation.setFocusableInTouchMode(true);
        return false;
    }
}
