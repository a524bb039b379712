/*
 * When addSignButton's scale ends, this scales affichageScorePointLabel with the same
 * scale_number_start_result_final animation and gives it a ResultNumberPlayListener, which plays a
 * sound when it starts.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ResultNumberAnimListener implements Animation.AnimationListener {
    final ResultNumberSoundListener parent;

    ResultNumberAnimListener(ResultNumberSoundListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Seven links lead to the activity: ResultNumberSoundListener, ResultNumberListener,
        // ResultRoboNumberListener, ResultMoalakaSoundListener, ResultMoalakaListener,
        // ResultRoboBounceListener, then ResultFinalSlideListener.
        Animation animationScaleNumber = AnimationUtils.loadAnimation(
                parent.parent.parent.parent.parent.parent.parent.result,
                R.anim.scale_number_start_result_final);
        parent.parent.parent.parent.parent.parent.parent.result.affichageScorePointLabel
                .startAnimation(animationScaleNumber);

        animationScaleNumber.setAnimationListener(new ResultNumberPlayListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
