/*
 * Plays the click sound, starts Acceuil without extras and finishes Result_Final_online, so the
 * result activity drops out of the back stack.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ResultMenuClickListener implements View.OnClickListener {
    final Result_Final_online activity;

    ResultMenuClickListener(Result_Final_online activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        SoundEffects.playMouseClickSound();
        Intent acceuilIntentMain = new Intent(this.activity, Acceuil.class);
        this.activity.startActivity(acceuilIntentMain);
        this.activity.finish();
    }
}
