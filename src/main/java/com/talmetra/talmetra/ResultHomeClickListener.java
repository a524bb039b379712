/*
 * Click handler that plays the mouse-click sound, opens Acceuil with no extras and finishes the
 * result activity; unlike the replay handlers, it adds no intent_rejouer extra.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class ResultHomeClickListener implements View.OnClickListener {
    final Result_Final_online result;

    ResultHomeClickListener(Result_Final_online r) { result = r; }

    @Override
    public void onClick(View view) {
        SoundEffects.playMouseClickSound();

        Intent i = new Intent(result, Acceuil.class);
        result.startActivity(i);
        result.finish();
    }
}
