/*
 * Returns from Result_Final_online to Acceuil after the click sound, passing no extras, and
 * finishes the result activity so it is not left below Acceuil.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ResultPlayClickListener implements View.OnClickListener {
    final Result_Final_online activity;

    ResultPlayClickListener(Result_Final_online activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        SoundEffects.playMouseClickSound();
        Intent acceuilIntent = new Intent(this.activity, Acceuil.class);
        this.activity.startActivity(acceuilIntent);
        this.activity.finish();
    }
}
