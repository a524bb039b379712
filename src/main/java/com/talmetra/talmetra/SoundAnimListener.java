/*
 * Listens to the partieScoreLabel animation. At its start it replays true_reponse_robo.wav on
 * tickSound when sound is enabled. At its end it scales in equalSignButton and attaches
 * LayoutAnimListener for the next step.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class SoundAnimListener implements Animation.AnimationListener {

	/**
	 * The activity lies two parent links and six owner links away, and each link must be set when
	 * a callback fires.
	 */
	final ScoreAnimListener parent;

	SoundAnimListener(ScoreAnimListener parent) {
		this.parent = parent;
	}
	 @Override
     public void onAnimationStart(Animation animation) {

	     // Stopping first prevents an earlier tick clip from continuing, so each step begins its
	     // own playback cleanly.
	     if (this.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.isPlaying()){
		     this.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.stop();
	     }

         // Index 1 of getSettings() is the sound switch. Only the value 1 plays audio; with any
         // other value the views still animate, but silently.
         if (this.parent.parent.owner.owner.owner.owner.owner.owner.activity.gameData.getSettings().get(1) == 1) {
             try {

                 // reset() returns the player to idle. Without it, setDataSource on a player that
                 // already holds a clip throws IllegalStateException.
                 this.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.reset();
                 AssetFileDescriptor descriptor7;
                 descriptor7 = this.parent.parent.owner.owner.owner.owner.owner.owner.activity.getAssets().openFd("true_reponse_robo.wav");
                 this.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.setDataSource(descriptor7.getFileDescriptor(), descriptor7.getStartOffset(), descriptor7.getLength());
                 // The descriptor can be closed once setDataSource returns, because the player no
                 // longer uses it.
                 descriptor7.close();
                 this.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.prepare();
                 this.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.start();

             } catch (IllegalStateException e7) {
                 e7.printStackTrace();
             } catch (IOException e7) {
                 e7.printStackTrace();
             }
         }
	 }
	 @Override
     public void onAnimationEnd(Animation animation) {
		
		 final Animation animation2 = AnimationUtils.loadAnimation(parent.parent.owner.owner.owner.owner.owner.owner.activity, R.anim.scale_number_start_result_final_en);
		
		 // equalSignButton reuses the score-number scale resource, so it grows in the same way as
		 // partieScoreLabel.
		 parent.parent.owner.owner.owner.owner.owner.owner.activity.equalSignButton.startAnimation(animation2);
		
		 animation2.setAnimationListener(new LayoutAnimListener(this));	
					
	}  
	 @Override
     public void onAnimationRepeat(Animation animation) {	
		}
		
}
