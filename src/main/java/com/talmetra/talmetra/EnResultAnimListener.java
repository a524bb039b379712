/*
 * Root of the English result sequence for Result_Final_online_En. It plays go_cecle_sound_2.mp3 on
 * winSound as its animation starts, and when that animation ends it starts two moves at once. The
 * move on playerResultLayout ends in EnCercleSoundListener, a sound-only branch. The move on
 * roboResultLayout leads through EnBounceAnimListener to the bounce, scale and number steps.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class EnResultAnimListener implements Animation.AnimationListener {
    final Result_Final_online_En activity;

    EnResultAnimListener(Result_Final_online_En activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        Animation roboResultEnAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.move_layout_result_final_robo_en);
        this.activity.playerResultLayout.startAnimation(roboResultEnAnimation);
        // Set right after startAnimation; the animation starts only on a later draw, so its start
        // sound is not missed.
        roboResultEnAnimation.setAnimationListener(new EnCercleSoundListener(this));
        Animation playerResultEnAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.move_layout_result_final_player_en);
        this.activity.roboResultLayout.startAnimation(playerResultEnAnimation);
        playerResultEnAnimation.setAnimationListener(new EnBounceAnimListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        if (this.activity.winSound.isPlaying()) {
            this.activity.winSound.stop();
        }
        // The sound needs element 1 of getSettings() to be the Integer 1; the two moves in
        // onAnimationEnd start regardless.
        if (((Integer) this.activity.gameData.getSettings().get(1)).intValue() == 1) {
            try {
                // Reset so winSound can take a new data source even after an earlier play.
                this.activity.winSound.reset();
                AssetFileDescriptor descriptor = this.activity.getAssets().openFd("go_cecle_sound_2.mp3");
                this.activity.winSound.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                this.activity.winSound.prepare();
                this.activity.winSound.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
