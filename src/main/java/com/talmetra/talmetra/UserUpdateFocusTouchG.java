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

        activity.passwordField.setFocusable(true);
        activity.passwordField.setFocusableInTouchMode(true);
        return false;
    }
}
