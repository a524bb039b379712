package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ResultButtonsAnimListener implements Animation.AnimationListener {
    final ResultLigneThreeAnimListener owner;

    ResultButtonsAnimListener(ResultLigneThreeAnimListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        // Each button gets its own loaded Animation so that the two listeners stay separate; both
        // animations begin on the next draw.
        Animation acceuilbuttonResultAnimation = AnimationUtils.loadAnimation(this.owner.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result, R.anim.move_layout_btn_acceuil_final);
        this.owner.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.ladderButton.startAnimation(acceuilbuttonResultAnimation);
        acceuilbuttonResultAnimation.setAnimationListener(new HomeButtonAnimListener(this));
        Animation rejouerbuttonResultAnimation = AnimationUtils.loadAnimation(this.owner.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result, R.anim.move_layout_btn_rejouer_result_final);
        this.owner.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.replayButton.startAnimation(rejouerbuttonResultAnimation);
        rejouerbuttonResultAnimation.setAnimationListener(new ReplayButtonAnimListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
