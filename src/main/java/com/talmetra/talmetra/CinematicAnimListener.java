package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class CinematicAnimListener implements Animation.AnimationListener {

    final LayoutAnimListener parent;

    CinematicAnimListener(LayoutAnimListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {

	    // Stopping first prevents a clip from an earlier step from continuing. reset() below then
	    // returns the player to idle, so a new data source can be set without an
	    // IllegalStateException.
	    if (this.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.isPlaying()){
		    this.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.stop();
	    }

        // Index 1 of getSettings() acts as the sound switch, and only the value 1 plays audio.
        if (this.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.gameData.getSettings().get(1) == 1) {
            try {

                this.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.reset();
                AssetFileDescriptor descriptor7;
                descriptor7 = this.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.getAssets().openFd("true_reponse_robo.wav");
                this.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.setDataSource(descriptor7.getFileDescriptor(), descriptor7.getStartOffset(), descriptor7.getLength());
                // The descriptor may be closed as soon as setDataSource returns. The player no
                // longer needs it.
                descriptor7.close();
                this.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.prepare();
                this.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.tickSound.start();

            } catch (IllegalStateException e7) {
                e7.printStackTrace();
            } catch (IOException e7) {
                e7.printStackTrace();
            }
        }
    }
	 
	 @Override
    public void onAnimationEnd(Animation animation) {
		 	final Animation animation3 = AnimationUtils.loadAnimation(parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity, R.anim.move_layout_result_final_robo_en);

        	parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.line1Layout.startAnimation(animation3);

        	animation3.setAnimationListener(new CinematicSoundListener3(this));	
        	
         	final Animation animation4 = AnimationUtils.loadAnimation(parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity, R.anim.move_layout_ligne_2_result_final_en);
        	parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.line2Layout.startAnimation(animation4);
        
        	animation4.setAnimationListener(new Ligne3AnimListener(this));		
		
	}  
	 @Override
    public void onAnimationRepeat(Animation animation) {	
		}
		
}
