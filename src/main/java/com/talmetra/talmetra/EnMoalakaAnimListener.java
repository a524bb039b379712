/*
 * After the bounce on nullWinOverLayout ends, scales resultLayout with
 * scale_moalaka_start_result_final_en and lets EnMoalakaSoundListener handle that scale's start
 * and end.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class EnMoalakaAnimListener implements Animation.AnimationListener {
    final EnBounceAnimListener owner;

    EnMoalakaAnimListener(EnBounceAnimListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        Animation moalakaScaleEnAnimation = AnimationUtils.loadAnimation(this.owner.owner.activity, R.anim.scale_moalaka_start_result_final_en);
        this.owner.owner.activity.resultLayout.startAnimation(moalakaScaleEnAnimation);
        // Set right after startAnimation and still in time for the start sound, because the
        // animation begins on a later draw.
        moalakaScaleEnAnimation.setAnimationListener(new EnMoalakaSoundListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
