/*
 * On tap, starts User_Inscription_Update for a result under the activity's deconnexionRequestCode,
 * so the result comes back to the activity's onActivityResult with that code. The move animations
 * replace the default transition.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class OpenUserUpdateClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    OpenUserUpdateClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        Intent intent = new Intent(activity, User_Inscription_Update.class);
        activity.startActivityForResult(intent, activity.deconnexionRequestCode);
        activity.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
    }
}
