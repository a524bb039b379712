/*
 * Silent middle step of the English number sequence. When the multiplicationSignButton scale ends,
 * it scales levelSupScoreLabel with the same number resource, loaded as a fresh instance, and
 * passes that scale to EnNumberThreeSoundListener, which plays the next tick as it starts. The
 * activity is five owners up.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class EnNumberTwoAnimListener implements Animation.AnimationListener {
    final EnNumberAnimListener owner;

    EnNumberTwoAnimListener(EnNumberAnimListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        Animation numberEn22ScaleEnAnimation = AnimationUtils.loadAnimation(this.owner.owner.owner.owner.owner.activity, R.anim.scale_number_start_result_final_en);
        this.owner.owner.owner.owner.owner.activity.levelSupScoreLabel.startAnimation(numberEn22ScaleEnAnimation);
        numberEn22ScaleEnAnimation.setAnimationListener(new EnNumberThreeSoundListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
