package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;

import java.io.IOException;

class CinematicSoundListener3 implements Animation.AnimationListener {

    /**
     * The activity is reached through five parent links and then six owner links, all of which
     * must be set.
     */
    final CinematicAnimListener parent;

    CinematicSoundListener3(CinematicAnimListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {

	    // This step uses clickSound rather than tickSound. The cinematic clip can therefore play
	    // alongside the tick clip that CinematicAnimListener started when the score label
	    // appeared.
	    if (this.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.clickSound.isPlaying()){
		    this.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.clickSound.stop();
	    }

        // Same gate as the other steps: audio plays only when getSettings().get(1) equals 1.
        if (this.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.gameData.getSettings().get(1) == 1) {
            try {

                // reset() is required before setDataSource because the player may still hold a
                // previous clip.
                this.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.clickSound.reset();
                AssetFileDescriptor descriptor7;
                descriptor7 = this.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.getAssets().openFd("cinematic.mp3");
                this.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.clickSound.setDataSource(descriptor7.getFileDescriptor(), descriptor7.getStartOffset(), descriptor7.getLength());
                // The descriptor is no longer needed once setDataSource has returned, so it is
                // closed right away.
                descriptor7.close();
                this.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.clickSound.prepare();
                this.parent.parent.parent.parent.parent.owner.owner.owner.owner.owner.owner.activity.clickSound.start();

            } catch (IllegalStateException e7) {
                e7.printStackTrace();
            } catch (IOException e7) {
                e7.printStackTrace();
            }
        }
    }
	 
	 @Override
	 public void onAnimationEnd(Animation animation) {
	
	}   
	 @Override
	 public void onAnimationRepeat(Animation animation) {	
		}
		
}
