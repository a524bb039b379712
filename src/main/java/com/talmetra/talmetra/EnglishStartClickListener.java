/*
 * Click handler on the language screen that plays a click sound, opens Acceuil_En, records
 * language value 1 through the activity's levelStore and then finishes the language screen.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

class EnglishStartClickListener implements View.OnClickListener {

    final Select_Language activity;

    EnglishStartClickListener(Select_Language activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(activity, Acceuil_En.class);
        activity.startActivity(intent);
        activity.levelStore.insertLang(1);
        activity.finish();
    }
}
