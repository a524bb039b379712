/*
 * When multiplicationSignButton's scale ends, this scales levelSupScorePointLabel and attaches
 * ResultNumberSoundListener, which plays true_reponse_robo.wav on playerSlot3 as the scale starts
 * and then moves the chain on to addSignButton.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ResultNumberListener implements Animation.AnimationListener {
    final ResultRoboNumberListener parent;

    ResultNumberListener(ResultRoboNumberListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Five links lead to the activity: ResultRoboNumberListener, ResultMoalakaSoundListener,
        // ResultMoalakaListener, ResultRoboBounceListener, then ResultFinalSlideListener, whose
        // result field is the activity.
        Animation animationScaleNumber = AnimationUtils.loadAnimation(
                parent.parent.parent.parent.parent.result, R.anim.scale_number_start_result_final);
        parent.parent.parent.parent.parent.result.levelSupScorePointLabel.startAnimation(
                animationScaleNumber);

        animationScaleNumber.setAnimationListener(new ResultNumberSoundListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
