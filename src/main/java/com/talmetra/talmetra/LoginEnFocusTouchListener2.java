/*
 * Makes the password field of Login_En focusable again as soon as it is touched, so it can take
 * focus in touch mode.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class LoginEnFocusTouchListener2 implements View.OnTouchListener {
    final Login_En login;
    
    LoginEnFocusTouchListener2(Login_En login1)
    {
        super();
        login = login1;
    }
    
    @Override
    public boolean onTouch(View view1, MotionEvent motionevent)
    {
    	login.passwordInput.setFocusable(true);
    	login.passwordInput.setFocusableInTouchMode(true);
        // Returning false leaves the touch unconsumed, so the touched view still gets its normal
        // touch handling.
        return false;
    }
}
