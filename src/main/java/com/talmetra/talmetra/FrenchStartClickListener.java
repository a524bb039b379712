/*
 * Click handler on the language screen that plays a click sound, opens Acceuil, records language
 * value 2 through the activity's scoreStore and then closes the language screen.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class FrenchStartClickListener implements View.OnClickListener {

    final Select_Language activity;

    FrenchStartClickListener(Select_Language activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(activity, Acceuil.class);
        activity.startActivity(intent);
        activity.scoreStore.insertLang(2);
        activity.finish();
    }
}
