/*
 * Replay click handler: after the mouse-click sound, it opens Acceuil with the extra
 * intent_rejouer set to 1 and finishes the result activity so it leaves the back stack.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ResultReplayClickListener implements View.OnClickListener {
    final Result_Final_online result;

    ResultReplayClickListener(Result_Final_online r) { result = r; }

    @Override
    public void onClick(View view) {
        SoundEffects.playMouseClickSound();

        Intent i = new Intent(result, Acceuil.class);
        i.putExtra("intent_rejouer", 1);
        result.startActivity(i);
        result.finish();
    }
}
