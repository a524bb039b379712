/*
 * Behaves exactly like ResultReplayClickListener: it plays the mouse-click sound, opens Acceuil
 * with intent_rejouer set to 1 and finishes the result activity.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ResultReplayAltClickListener implements View.OnClickListener {
    final Result_Final_online result;

    ResultReplayAltClickListener(Result_Final_online r) { result = r; }

    @Override
    public void onClick(View view) {
        SoundEffects.playMouseClickSound();

        Intent i = new Intent(result, Acceuil.class);
        i.putExtra("intent_rejouer", 1);
        result.startActivity(i);
        result.finish();
    }
}
