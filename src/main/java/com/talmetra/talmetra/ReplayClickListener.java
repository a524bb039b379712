/*
 * Plays the click sound, opens Acceuil_En with intent_rejouer set to 1, and finishes the result
 * activity. This is the same path ReplayAdClickListener follows when no ad is loaded.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ReplayClickListener implements View.OnClickListener {
    private final Result_Final_online_En activity;

    ReplayClickListener(Result_Final_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
		SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(activity, Acceuil_En.class);
        intent.putExtra("intent_rejouer", 1);
        activity.startActivity(intent);
        activity.finish();
    }
}
