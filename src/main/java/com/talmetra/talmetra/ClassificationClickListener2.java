/*
 * Switches the Classification_En screen to its journee tab on click. It plays a click sound, shows
 * the journee title as selected and the total title as deselected, and swaps the visible panels.
 */
package com.talmetra.talmetra;

import android.view.View;

class ClassificationClickListener2 implements View.OnClickListener {
    final Classification_En activity;

    ClassificationClickListener2(Classification_En activity1) {
        activity = activity1;
    }

    public void onClick(View v) {
        SoundEffectsAlt.playClickSound();

        activity.titleLayoutJournee .setBackgroundResource(R.drawable.background_select_btn_journee_en);
        activity.titleLayoutTotal.setBackgroundResource(R.drawable.background_deselect_btn_total_en);
        // Each total panel is hidden as its journee counterpart is shown, so after this click only
        // the journee pair of panels is visible.
        activity.supportOfInterfaceTotal.setVisibility(View.INVISIBLE);
        activity.supportOfInterfaceJournee.setVisibility(View.VISIBLE);
        activity.supportOfInterfacePlayerTotal.setVisibility(View.INVISIBLE);
        activity.supportOfInterfacePlayerJournee.setVisibility(View.VISIBLE);
    }
}
