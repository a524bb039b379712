/*
 * After the click sound, opens Acceuil with intent_rejouer set to 1 and finishes
 * Result_Final_online; ResultHomeClickListener2 takes the same path without the extra.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ResultHomeReplayClickListener implements View.OnClickListener {
    final Result_Final_online activity;

    ResultHomeReplayClickListener(Result_Final_online activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        SoundEffects.playMouseClickSound();
        Intent acceuilIntent = new Intent(this.activity, Acceuil.class);
        acceuilIntent.putExtra("intent_rejouer", 1);
        this.activity.startActivity(acceuilIntent);
        this.activity.finish();
    }
}
