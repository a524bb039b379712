/*
 * Plays moalaka.mp3 on playerSlot4 when the moalaka scale animation starts. When that animation
 * ends, it begins the score labels' chain of scale_number_start_result_final animations on
 * winnerScorePointLabel. Each step in that chain gets its own listener, created with the previous
 * one as its parent, so each step reaches result through one more parent link.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class ResultMoalakaSoundListener implements Animation.AnimationListener {
    final ResultMoalakaListener parent;

    ResultMoalakaSoundListener(ResultMoalakaListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) {
        // Three parent links lead to the activity: ResultMoalakaListener,
        // ResultRoboBounceListener, then ResultFinalSlideListener.
        if (parent.parent.parent.result.playerSlot4.isPlaying()) {
            parent.parent.parent.result.playerSlot4.stop();
        }
        // The sound plays only when the settings value is exactly 1. Any other value skips the
        // reset and playback, but the stop above still runs.
        if (((int) parent.parent.parent.result.configHelper.getSettings().get(1)) == 1) {
            try {
                parent.parent.parent.result.playerSlot4.reset();
                AssetFileDescriptor afd =
                        parent.parent.parent.result.getAssets().openFd("moalaka.mp3");
                parent.parent.parent.result.playerSlot4.setDataSource(
                        afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                parent.parent.parent.result.playerSlot4.prepare();
                parent.parent.parent.result.playerSlot4.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The label chain starts with the multiplier. Each later label waits for the previous one
        // to end.
        Animation animationScaleNumber = AnimationUtils.loadAnimation(parent.parent.parent.result,
                R.anim.scale_number_start_result_final);
        parent.parent.parent.result.winnerScorePointLabel.startAnimation(animationScaleNumber);

        animationScaleNumber.setAnimationListener(new ResultRoboNumberListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
