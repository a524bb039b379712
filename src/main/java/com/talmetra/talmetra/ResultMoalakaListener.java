/*
 * Runs after the robo bounce. When bounce_result_final ends on nullWinOverLayout, it scales
 * moalakaResultLayout in and hands that animation to ResultMoalakaSoundListener, which plays a
 * sound and continues the chain.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ResultMoalakaListener implements Animation.AnimationListener {
    final ResultRoboBounceListener parent;

    ResultMoalakaListener(ResultRoboBounceListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The result activity is reached through two parent links: the bounce listener, then the
        // slide listener.
        Animation animationScale = AnimationUtils.loadAnimation(parent.parent.result, R.anim.scale_moalaka_start_result_final);
        parent.parent.result.moalakaResultLayout.startAnimation(animationScale);

        animationScale.setAnimationListener(new ResultMoalakaSoundListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
