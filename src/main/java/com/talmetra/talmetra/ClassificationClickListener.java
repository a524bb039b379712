package com.talmetra.talmetra;

import android.view.View;

/**
 * Opens the statistics popup for the first loaded category item.
 */
class ClassificationClickListener implements View.OnClickListener {
    final Classification classification;
    ClassificationClickListener(Classification classification) {
        this.classification = classification;
    }
    @Override
    public void onClick(View view) {
        // The loader must hold at least one item; get(0) throws on an empty list.
        SoundEffects.playClickSound();

        // Take the first category item from the loader
        CategoryItem statsItem = classification.statisticsLoader.getUsers().get(0);

        // Create the statistics popup with the category data and show it
        StatisticsPopup popupDialog = new StatisticsPopup(classification, classification.firstFullLayout, statsItem);
        popupDialog.show();
    }
}
