package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class Ligne3AnimListener implements Animation.AnimationListener {

	final CinematicAnimListener parent;

	Ligne3AnimListener(CinematicAnimListener parent) {
		this.parent = parent;
	}

	 @Override
    public void onAnimationStart(Animation animation) {		
	} 
	 @Override
    public void onAnimationEnd(Animation animation) {
		 
		// The activity is reached through five parent links and then six owner links.
		final Animation animation15 = AnimationUtils.loadAnimation(parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity, R.anim.scale_ligne_3_start_result_final_en);
		
		parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.line3Layout.startAnimation(animation15);
		
		animation15.setAnimationListener(new ButtonsAnimListener(this));	
					
	}  
	 @Override
    public void onAnimationRepeat(Animation animation) {	
		}
		
}
