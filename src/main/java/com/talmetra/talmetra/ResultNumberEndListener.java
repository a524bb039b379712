/*
 * Runs when equalSignButton's scale_number_start_result_final animation ends, then starts that
 * same animation on scorePointResultLabel. Unlike the number steps that play
 * true_reponse_robo.wav, no sound plays when this one starts.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ResultNumberEndListener implements Animation.AnimationListener {
    final ResultNumberPlayListener parent;

    ResultNumberEndListener(ResultNumberPlayListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // scorePointResultLabel is the last label here. Its end passes to RoboResultAnimListener, which
        // gets this listener as its parent.
        Animation animationScaleNumber = AnimationUtils.loadAnimation(parent.parent.parent
                .parent.parent.parent.parent.parent.parent.result, R.anim.scale_number_start_result_final);
        // Nine parent links reach the activity. This listener's parent is
        // ResultNumberPlayListener, and each link up the chain adds one until
        // ResultFinalSlideListener, which holds result.
        parent.parent.parent.parent.parent.parent.parent.parent.parent.result.scorePointResultLabel
                .startAnimation(animationScaleNumber);

        animationScaleNumber.setAnimationListener(new RoboResultAnimListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
