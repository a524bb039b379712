/*
 * Step in the result screen's chained entrance animation. When the line-3 animation ends, it moves
 * the ladder and replay buttons, each with its own animation resource, and hangs a further
 * listener on each.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ButtonsAnimListener implements Animation.AnimationListener {

	/**
	 * The activity is reached through six parent links and then six owner links. Every link in
	 * that chain must be non-null when the animation ends.
	 */
	final Ligne3AnimListener parent;

	ButtonsAnimListener(Ligne3AnimListener parent) {
		this.parent = parent;
	}

	 @Override
    public void onAnimationStart(Animation animation) {		
	} 
	 @Override
    public void onAnimationEnd(Animation animation) {
		
		// Load the button animations
		final Animation buttonsAnim = AnimationUtils.loadAnimation(parent.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity, R.anim.move_layout_btn_acceuil_final_en);

		parent.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.ladderButton.startAnimation(buttonsAnim);

		// The listener can be attached after startAnimation because the animation only begins on a
		// later draw pass, before any of its callbacks fire.
		buttonsAnim.setAnimationListener(new ScoreButtonsEnd(this));	


		final Animation buttonsAnim2 = AnimationUtils.loadAnimation(parent.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity, R.anim.move_layout_btn_rejouer_result_final_en);

		parent.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.replayButton.startAnimation(buttonsAnim2);

		buttonsAnim2.setAnimationListener(new ScoreButtonsStart(this));					
	}  
	 @Override
    public void onAnimationRepeat(Animation animation) {	
		}
		
}
