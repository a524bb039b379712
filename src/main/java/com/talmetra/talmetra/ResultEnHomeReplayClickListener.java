/*
 * Plays the click sound, opens Acceuil_En carrying intent_rejouer set to 1, and finishes the
 * English result activity; that extra is its only difference from ResultEnHomeClickListener.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ResultEnHomeReplayClickListener implements View.OnClickListener {
    final Result_Final_online_En activity;

    ResultEnHomeReplayClickListener(Result_Final_online_En activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        SoundEffectsAlt.playMouseClickSound();
        Intent acceuilIntent4 = new Intent(this.activity, Acceuil_En.class);
        acceuilIntent4.putExtra("intent_rejouer", 1);
        this.activity.startActivity(acceuilIntent4);
        this.activity.finish();
    }
}
