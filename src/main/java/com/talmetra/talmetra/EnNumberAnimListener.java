/*
 * First score-number step of the English result chain. As the scale on winnerScoreLabel starts, it
 * plays true_reponse_robo.wav on tickSound; when that scale ends, it scales
 * multiplicationSignButton and hands over to EnNumberTwoAnimListener. The activity sits four
 * owners up.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class EnNumberAnimListener implements Animation.AnimationListener {
    final EnMoalakaSoundListener owner;

    EnNumberAnimListener(EnMoalakaSoundListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        Animation numberEn22ScaleEnAnimation = AnimationUtils.loadAnimation(this.owner.owner.owner.owner.activity, R.anim.scale_number_start_result_final_en);
        this.owner.owner.owner.owner.activity.multiplicationSignButton.startAnimation(numberEn22ScaleEnAnimation);
        numberEn22ScaleEnAnimation.setAnimationListener(new EnNumberTwoAnimListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        // tickSound is shared with EnNumberThreeSoundListener, so a tick still playing is stopped
        // before the next one is loaded.
        if (this.owner.owner.owner.owner.activity.tickSound.isPlaying()) {
            this.owner.owner.owner.owner.activity.tickSound.stop();
        }
        if (((Integer) this.owner.owner.owner.owner.activity.gameData.getSettings().get(1)).intValue() == 1) {
            try {
                // Reset before setDataSource so the player can take the file again after an
                // earlier run.
                this.owner.owner.owner.owner.activity.tickSound.reset();
                AssetFileDescriptor descriptor = this.owner.owner.owner.owner.activity.getAssets().openFd("true_reponse_robo.wav");
                this.owner.owner.owner.owner.activity.tickSound.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                this.owner.owner.owner.owner.activity.tickSound.prepare();
                this.owner.owner.owner.owner.activity.tickSound.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
