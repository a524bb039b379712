package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ResultLigneThreeAnimListener implements Animation.AnimationListener {
    final RoboResultAnimListener owner;

    ResultLigneThreeAnimListener(RoboResultAnimListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        // The activity sits two owners up, then nine parent steps on.
        Animation scaleLigne3ScaleResultAnimation = AnimationUtils.loadAnimation(this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result, R.anim.scale_ligne_3_start_result_final);
        this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.line3ResultLayout.startAnimation(scaleLigne3ScaleResultAnimation);
        scaleLigne3ScaleResultAnimation.setAnimationListener(new ResultButtonsAnimListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
