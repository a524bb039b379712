package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

// [Ladder] Öffnet User_Inscription_Update_En für Profil-Bearbeitung via ActivityForResult
class LadderUserUpdateClickListener implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    LadderUserUpdateClickListener(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(activity, User_Inscription_Update_En.class);
        // loginRequestCode tags this result, so onActivityResult can tell it apart from the
        // Twitter composer's return.
        activity.startActivityForResult(intent, activity.loginRequestCode);
        activity.overridePendingTransition(R.anim.start_move_activity_en, R.anim.end_move_activity_en);
    }
}
