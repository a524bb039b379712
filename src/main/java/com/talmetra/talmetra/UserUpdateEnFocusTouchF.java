/*
 * A touch listener that makes User_Inscription_Update_En's text_name field focusable, including in
 * touch mode. It returns false so the field still handles the touch normally.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserUpdateEnFocusTouchF implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription_Update_En activity;

    //Constructor
    UserUpdateEnFocusTouchF(User_Inscription_Update_En update_En) {
        activity = update_En;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.text_name.setFocusable(true);
        activity.text_name.setFocusableInTouchMode(true);
        return false;
    }
}
