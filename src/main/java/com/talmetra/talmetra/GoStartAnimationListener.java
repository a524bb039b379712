/*
 * First stage of the Go intro, attached to the activity's start animation. On start it plays
 * go_cecle_sound_2.mp3 on soundTwo. On end it plays go_cercle_sound.mp3 on soundOne, slides the
 * two bands and hands the right band's end to GoLayoutAnimationListener. Each later stage is built
 * with a back-reference to the one before it, and follows that chain to reach this listener's
 * owner.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class GoStartAnimationListener implements Animation.AnimationListener {
    /**
     * The activity whose views, players, settings helper and assets every later stage reaches
     * through the parent chain.
     */
    final Go owner;

    GoStartAnimationListener(Go go) {
        this.owner = go;
    }

    public void onAnimationStart(Animation animation) {
        // Stopping cuts off a clip still playing from an earlier start; reset then puts the player
        // back in the idle state that setDataSource needs.
        if (this.owner.soundTwo.isPlaying()) {
            this.owner.soundTwo.stop();
        }
        // Both sounds require the settings value at index 1 to be 1; the band animations below
        // start regardless.
        if (((Integer) this.owner.helper.getSettings().get(1)).intValue() == 1) {
            try {
                this.owner.soundTwo.reset();
                AssetFileDescriptor openFd = this.owner.getAssets().openFd("go_cecle_sound_2.mp3");
                this.owner.soundTwo.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                openFd.close();
                this.owner.soundTwo.prepare();
                this.owner.soundTwo.start();
            } catch (IllegalStateException e) {
                // Playback failures are only printed, so the animation chain carries on without
                // sound.
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // A separate player, soundOne, is used here, so the clip started on soundTwo is not
        // stopped.
        if (this.owner.soundOne.isPlaying()) {
            this.owner.soundOne.stop();
        }
        if (((Integer) this.owner.helper.getSettings().get(1)).intValue() == 1) {
            try {
                this.owner.soundOne.reset();
                AssetFileDescriptor openFd = this.owner.getAssets().openFd("go_cercle_sound.mp3");
                this.owner.soundOne.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                openFd.close();
                this.owner.soundOne.prepare();
                this.owner.soundOne.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this.owner, R.anim.move_go_start_band_right);
        this.owner.layoutBandRight.startAnimation(loadAnimation);
        this.owner.layoutBandLeft.startAnimation(AnimationUtils.loadAnimation(this.owner, R.anim.move_go_start_band_left));
        // Only the right band's animation gets the next listener; the left band runs in parallel
        // with nothing attached.
        loadAnimation.setAnimationListener(new GoLayoutAnimationListener(this));
    }
}
