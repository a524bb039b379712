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

        activity.passwordConfirmField.setFocusable(true);
        activity.passwordConfirmField.setFocusableInTouchMode(true);
        return false;
    }
}
