/*
 * Plays moalaka.mp3 on levelUpSound as the resultLayout scale starts. When that scale ends, starts
 * the first score-number scale, on winnerScoreLabel, and hands on to EnMoalakaSoundListener's
 * successor, EnNumberAnimListener. The activity is reached three owners up, through
 * EnMoalakaAnimListener, EnBounceAnimListener and EnResultAnimListener.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class EnMoalakaSoundListener implements Animation.AnimationListener {
    final EnMoalakaAnimListener owner;

    EnMoalakaSoundListener(EnMoalakaAnimListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        // scale_number_start_result_final_en is loaded anew for each number view in turn, because
        // one Animation holds one listener and each step needs its own successor.
        Animation numberEn2ScaleEnAnimation = AnimationUtils.loadAnimation(this.owner.owner.owner.activity, R.anim.scale_number_start_result_final_en);
        this.owner.owner.owner.activity.winnerScoreLabel.startAnimation(numberEn2ScaleEnAnimation);
        numberEn2ScaleEnAnimation.setAnimationListener(new EnNumberAnimListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        if (this.owner.owner.owner.activity.levelUpSound.isPlaying()) {
            this.owner.owner.owner.activity.levelUpSound.stop();
        }
        // A settings value other than 1 skips only the sound; the next scale still starts from
        // onAnimationEnd.
        if (((Integer) this.owner.owner.owner.activity.gameData.getSettings().get(1)).intValue() == 1) {
            try {
                this.owner.owner.owner.activity.levelUpSound.reset();
                AssetFileDescriptor descriptor = this.owner.owner.owner.activity.getAssets().openFd("moalaka.mp3");
                this.owner.owner.owner.activity.levelUpSound.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                this.owner.owner.owner.activity.levelUpSound.prepare();
                this.owner.owner.owner.activity.levelUpSound.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
