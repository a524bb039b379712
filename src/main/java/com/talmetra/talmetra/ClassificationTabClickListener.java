package com.talmetra.talmetra;

import android.view.View;

/**
 * Switches the classification screen to its total view. After a click sound, the total title gets
 * the selected background and the journee title gets the deselected one.
 */
class ClassificationTabClickListener implements View.OnClickListener {
    final Classification_En classification;

    ClassificationTabClickListener(Classification_En c) { classification = c; }

    @Override
    public void onClick(View view) {
        SoundEffectsAlt.playClickSound();

        classification.titleLayoutTotal.setBackgroundResource(
                R.drawable.background_select_btn_total_en);
        classification.titleLayoutJournee.setBackgroundResource(
                R.drawable.background_deselect_btn_journee_en);
        // The total panels become visible and the journee panels become INVISIBLE rather than
        // GONE, so the hidden ones keep their space in the layout.
        classification.supportOfInterfaceTotal.setVisibility(View.VISIBLE);
        classification.supportOfInterfaceJournee.setVisibility(View.INVISIBLE);
        classification.supportOfInterfacePlayerTotal.setVisibility(View.VISIBLE);
        classification.supportOfInterfacePlayerJournee.setVisibility(View.INVISIBLE);
    }
}
