/*
 * First step of the score labels' chain. It listens to winnerScorePointLabel's scale, playing
 * true_reponse_robo.wav on playerSlot3 when the scale starts. When it ends, it scales
 * multiplicationSignButton with the same animation and hands it to ResultNumberListener. From here
 * the steps alternate between labels and signs, and every step that plays a sound uses
 * playerSlot3.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class ResultRoboNumberListener implements Animation.AnimationListener {
    final ResultMoalakaSoundListener parent;

    ResultRoboNumberListener(ResultMoalakaSoundListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) {
        // Four parent links lead to the activity: ResultMoalakaSoundListener,
        // ResultMoalakaListener, ResultRoboBounceListener, then ResultFinalSlideListener.
        if (parent.parent.parent.parent.result.playerSlot3.isPlaying()) {
            parent.parent.parent.parent.result.playerSlot3.stop();
        }
        // The sound plays only when settings entry 1 equals 1; the stop above runs either way.
        if (((int) parent.parent.parent.parent.result.configHelper.getSettings().get(1)) == 1) {
            try {
                parent.parent.parent.parent.result.playerSlot3.reset();
                AssetFileDescriptor afd =
                        parent.parent.parent.parent.result.getAssets().openFd("true_reponse_robo.wav");
                parent.parent.parent.parent.result.playerSlot3.setDataSource(
                        afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                parent.parent.parent.parent.result.playerSlot3.prepare();
                parent.parent.parent.parent.result.playerSlot3.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation animationScaleNumber = AnimationUtils.loadAnimation(parent.parent.parent.parent.result,
                R.anim.scale_number_start_result_final);
        parent.parent.parent.parent.result.multiplicationSignButton.startAnimation(
                animationScaleNumber);

        animationScaleNumber.setAnimationListener(new ResultNumberListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
