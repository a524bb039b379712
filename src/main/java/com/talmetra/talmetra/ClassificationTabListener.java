/*
 * Switches the Classification screen to its Journee tab on a click: it swaps the two tab header
 * backgrounds, hides both Total panels and shows both Journee panels.
 */
package com.talmetra.talmetra;

import android.view.View;

class ClassificationTabListener implements View.OnClickListener {

	final Classification activity;

	ClassificationTabListener(Classification activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		
		SoundEffects.playClickSound();
		activity.titleJourneeLayout
				.setBackgroundResource(R.drawable.background_select_btn_journee);
		activity.titleTotalLayout
				.setBackgroundResource(R.drawable.background_deselect_btn_total);
		// INVISIBLE keeps the hidden panels' space in the layout, so switching tabs does not
		// resize or move the rest of the screen.
		activity.interfaceTotalLayout.setVisibility(View.INVISIBLE);
		activity.interfaceJourneeLayout.setVisibility(View.VISIBLE);
		
		activity.interfacePlayerTotalLayout.setVisibility(View.INVISIBLE);
		activity.interfacePlayerJourneeLayout.setVisibility(View.VISIBLE);
	}

}
