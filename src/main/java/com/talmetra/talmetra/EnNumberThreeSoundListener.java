/*
 * Second ticking step of the English number sequence. true_reponse_robo.wav plays on tickSound as
 * the levelSupScoreLabel scale starts, and the end of that scale scales addSignButton and passes
 * control to ScoreAnimListener. The activity is six owners up, back through EnResultAnimListener.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class EnNumberThreeSoundListener implements Animation.AnimationListener {
    final EnNumberTwoAnimListener owner;

    EnNumberThreeSoundListener(EnNumberTwoAnimListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        // The same scale resource as the earlier number steps, loaded as a separate instance for
        // addSignButton.
        Animation numberEn3ScaleEnAnimation = AnimationUtils.loadAnimation(this.owner.owner.owner.owner.owner.owner.activity, R.anim.scale_number_start_result_final_en);
        this.owner.owner.owner.owner.owner.owner.activity.addSignButton.startAnimation(numberEn3ScaleEnAnimation);
        numberEn3ScaleEnAnimation.setAnimationListener(new ScoreAnimListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        if (this.owner.owner.owner.owner.owner.owner.activity.tickSound.isPlaying()) {
            this.owner.owner.owner.owner.owner.owner.activity.tickSound.stop();
        }
        // The tick needs element 1 of getSettings() to be the Integer 1; otherwise this step stays
        // silent but still continues at its end.
        if (((Integer) this.owner.owner.owner.owner.owner.owner.activity.gameData.getSettings().get(1)).intValue() == 1) {
            try {
                this.owner.owner.owner.owner.owner.owner.activity.tickSound.reset();
                // openFd returns a region of the packaged app file, so the fd alone does not mark
                // this asset; the offset and length bound it.
                AssetFileDescriptor descriptor = this.owner.owner.owner.owner.owner.owner.activity.getAssets().openFd("true_reponse_robo.wav");
                this.owner.owner.owner.owner.owner.owner.activity.tickSound.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                this.owner.owner.owner.owner.owner.owner.activity.tickSound.prepare();
                this.owner.owner.owner.owner.owner.owner.activity.tickSound.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
