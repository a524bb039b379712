/*
 * Plays a click sound, then opens a StatisticsEnPopup over the classification's layoutFirstFull
 * for the first entry that the classification's helper returns from getUsers().
 */
package com.talmetra.talmetra;

import android.view.View;

class ClassificationStartClickListener implements View.OnClickListener {
    final Classification_En classification;

    ClassificationStartClickListener(Classification_En c) { classification = c; }

    @Override
    public void onClick(View view) {
        SoundEffectsAlt.playClickSound();

        // This expects a non-empty list whose first entry is a CategoryItemV2.
        CategoryItemV2 itemObjet = (CategoryItemV2) classification.helper.getUsers().get(0);

        StatisticsEnPopup popup = new StatisticsEnPopup(classification, classification.layoutFirstFull, itemObjet);
        popup.show();
    }
}
