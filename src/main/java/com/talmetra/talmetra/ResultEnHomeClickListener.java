/*
 * Plays the click sound, opens Acceuil_En without extras and finishes the English result activity,
 * so back navigation does not return to it.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ResultEnHomeClickListener implements View.OnClickListener {
    final Result_Final_online_En activity;

    ResultEnHomeClickListener(Result_Final_online_En activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        SoundEffectsAlt.playMouseClickSound();
        Intent acceuilIntent3 = new Intent(this.activity, Acceuil_En.class);
        this.activity.startActivity(acceuilIntent3);
        this.activity.finish();
    }
}
