/*
 * On click, plays the click sound, opens the User_Inscription_En screen with a custom transition,
 * then closes Login_En.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class LoginEnSignUpClickListener implements View.OnClickListener {
    final Login_En login;
    
    LoginEnSignUpClickListener(Login_En login1)
    {
        super();
        login = login1;
    }
    
    @Override
    public void onClick(View view1)
    {
        SoundEffectsAlt.playMouseClickAlwaysSound();
        Intent intent = new Intent(login, User_Inscription_En.class);
        login.startActivity(intent);
        // The transition must follow startActivity directly to apply to this switch.
        login.overridePendingTransition(R.anim.start_move_activity_en, R.anim.end_move_activity_en);
        // Finishing removes Login_En from the back stack, so Back from sign-up does not return to
        // it.
        login.finish();
    }
}
