/*
 * Click handler that plays the click sound, then opens Acceuil_En with no extras. It finishes the
 * result activity so that Back does not return to it.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class LadderNoScoreClickListener implements View.OnClickListener {
    private final Result_Final_online_En activity;

    LadderNoScoreClickListener(Result_Final_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
		SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(activity, Acceuil_En.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
