/*
 * On click, plays the click sound, opens User_Inscription with a custom transition, then finishes
 * Login so Back does not return to it.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class LoginSignUpClickListener implements View.OnClickListener {
    final Login login;
    
    LoginSignUpClickListener(Login login1)
    {
        super();
        login = login1;
    }
    
    @Override
    public void onClick(View view1)
    {
        SoundEffects.playMouseClickAlwaysSound();
        Intent intent = new Intent(login, User_Inscription.class);
        login.startActivity(intent);
        login.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
        login.finish();
    }
}
