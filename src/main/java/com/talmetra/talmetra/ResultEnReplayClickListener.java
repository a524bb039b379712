/*
 * Same steps as ResultEnHomeReplayClickListener: the click sound, Acceuil_En with intent_rejouer
 * set to 1, then the English result activity finishes and leaves the back stack.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ResultEnReplayClickListener implements View.OnClickListener {
    final Result_Final_online_En activity;

    ResultEnReplayClickListener(Result_Final_online_En activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(this.activity, Acceuil_En.class);
        intent.putExtra("intent_rejouer", 1);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
