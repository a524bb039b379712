/*
 * Waits for roboResultLayout's slide to end, then bounces nullWinOverLayout with
 * bounce_result_final and gives that animation to ResultMoalakaListener, which starts the moalaka
 * scale.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ResultRoboBounceListener implements Animation.AnimationListener {
    final ResultFinalSlideListener parent;

    ResultRoboBounceListener(ResultFinalSlideListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reaches result through its single parent, the ResultFinalSlideListener that created it.
        Animation bounceCadrant1 = AnimationUtils.loadAnimation(parent.result, R.anim.bounce_result_final);
        parent.result.nullWinOverLayout.startAnimation(bounceCadrant1);

        bounceCadrant1.setAnimationListener(new ResultMoalakaListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
