package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class UserUpdateEnFocusTouchG implements android.view.View.OnTouchListener {

    //Outer Class
    final User_Inscription_Update_En activity;

    //Constructor
    UserUpdateEnFocusTouchG(User_Inscription_Update_En update_En) {
        activity = update_En;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        activity.passwordField.setFocusable(true);
        activity.passwordField.setFocusableInTouchMode(true);
        return false;
    }
}
