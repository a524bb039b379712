/*
 * Listens to the equal-sign animation. When it ends, the score label scales in and
 * CinematicAnimListener takes over the next step.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class LayoutAnimListener implements Animation.AnimationListener {

	final SoundAnimListener parent;

	LayoutAnimListener(SoundAnimListener parent) {
		this.parent = parent;
	}

	 @Override
    public void onAnimationStart(Animation animation) {		
	} 
	 
	 @Override
    public void onAnimationEnd(Animation animation) {
		
		// This uses the same scale resource as the partieScoreLabel and equal-sign steps. The
		// activity is reached through three parent links and six owner links.
		final Animation animation2 = AnimationUtils.loadAnimation(parent.parent.parent.owner.owner.owner.owner.owner.owner.activity, R.anim.scale_number_start_result_final_en);
		
		parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.scoreLabel.startAnimation(animation2);
		
		animation2.setAnimationListener(new CinematicAnimListener(this));	
					
	}  
	 @Override
    public void onAnimationRepeat(Animation animation) {	
		}
		
}
