/*
 * Switches the classification screen to its Total tab. It plays the click sound, highlights the
 * Total title and deselects the Journee title, then shows both total panels and hides both journee
 * panels.
 */
package com.talmetra.talmetra;

import android.view.View;

class TotalTabClickListener implements View.OnClickListener {
    final Classification classification;

    TotalTabClickListener(Classification classification) {
        this.classification = classification;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playClickSound();
        classification.titleTotalLayout.setBackgroundResource(R.drawable.background_select_btn_total);
        classification.titleJourneeLayout.setBackgroundResource(R.drawable.background_deselect_btn_journee);
        // INVISIBLE rather than GONE keeps the journee panels' layout space, so showing them later
        // does not shift the screen.
        classification.interfaceTotalLayout.setVisibility(View.VISIBLE);
        classification.interfaceJourneeLayout.setVisibility(View.INVISIBLE);
        classification.interfacePlayerTotalLayout.setVisibility(View.VISIBLE);
        classification.interfacePlayerJourneeLayout.setVisibility(View.INVISIBLE);
    }
}
