/*
 * After the move on roboResultLayout ends, bounces nullWinOverLayout and passes the bounce's end
 * to EnMoalakaAnimListener, the next link of the English result chain.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class EnBounceAnimListener implements Animation.AnimationListener {
    final EnResultAnimListener owner;

    EnBounceAnimListener(EnResultAnimListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        // Loaded fresh each time, so the listener set below belongs to this run only.
        Animation bounceResultEnAnimation = AnimationUtils.loadAnimation(this.owner.activity, R.anim.bounce_result_final_en);
        this.owner.activity.nullWinOverLayout.startAnimation(bounceResultEnAnimation);
        bounceResultEnAnimation.setAnimationListener(new EnMoalakaAnimListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
