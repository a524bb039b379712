/*
 * Closes the Classification screen on a click, after a click sound, and slides it out with the
 * app's own transition animations.
 */
package com.talmetra.talmetra;

import android.view.View;

class ClassificationBackListener implements View.OnClickListener {

	final Classification activity;

	ClassificationBackListener(Classification activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		
		SoundEffects.playMouseClickSound();
		activity.finish();
		// This must follow finish(), so that the exit uses these two animations instead of the
		// default transition.
		activity.overridePendingTransition(R.anim.start_move_activity,
				R.anim.end_move_activity);
		
	}

}
