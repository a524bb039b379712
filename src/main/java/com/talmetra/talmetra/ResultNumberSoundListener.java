/*
 * Listens to levelSupScorePointLabel's scale. When it starts, it plays true_reponse_robo.wav on
 * playerSlot3 if sound is enabled; when it ends, it scales addSignButton and passes that animation
 * to ResultNumberAnimListener. Sound and animation are independent, so a skipped or failed sound
 * never stops the chain.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class ResultNumberSoundListener implements Animation.AnimationListener {
    final ResultNumberListener parent;

    ResultNumberSoundListener(ResultNumberListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) {
        // Six parent links lead to the activity: ResultNumberListener, ResultRoboNumberListener,
        // ResultMoalakaSoundListener, ResultMoalakaListener, ResultRoboBounceListener, then
        // ResultFinalSlideListener.
        if (parent.parent.parent.parent.parent.parent.result.playerSlot3.isPlaying()) {
            parent.parent.parent.parent.parent.parent.result.playerSlot3.stop();
        }
        // With sound on, playerSlot3 already played this clip for winnerScorePointLabel. Stopping
        // and resetting it lets the clip play again from the start.
        if (((int) parent.parent.parent.parent.parent.parent.result.configHelper.getSettings().get(1)) == 1) {
            try {
                parent.parent.parent.parent.parent.parent.result.playerSlot3.reset();
                AssetFileDescriptor afd =
                        parent.parent.parent.parent.parent.parent.result.getAssets().openFd("true_reponse_robo.wav");
                parent.parent.parent.parent.parent.parent.result.playerSlot3.setDataSource(
                        afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // prepare blocks until the asset is ready, so start can follow right away.
                parent.parent.parent.parent.parent.parent.result.playerSlot3.prepare();
                parent.parent.parent.parent.parent.parent.result.playerSlot3.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation animationScaleNumber = AnimationUtils.loadAnimation(
                parent.parent.parent.parent.parent.parent.result, R.anim.scale_number_start_result_final);
        parent.parent.parent.parent.parent.parent.result.addSignButton.startAnimation(
                animationScaleNumber);

        animationScaleNumber.setAnimationListener(new ResultNumberAnimListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
