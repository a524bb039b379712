/*
 * Makes the email field of Login_En focusable again as soon as it is touched, so it can take focus
 * in touch mode.
 */
package com.talmetra.talmetra;

import android.view.MotionEvent;
import android.view.View;

class LoginEnFocusTouchListener implements View.OnTouchListener {
    final Login_En login;
    
    LoginEnFocusTouchListener(Login_En login1)
    {
        super();
        login = login1;
    }
    
    @Override
    public boolean onTouch(View view1, MotionEvent motionevent)
    {
    	login.emailInput.setFocusable(true);
    	login.emailInput.setFocusableInTouchMode(true);
        // Returning false leaves the touch unconsumed, so the touched view still gets its normal
        // touch handling.
        return false;
    }
}
