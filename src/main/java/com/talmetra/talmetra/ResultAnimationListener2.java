package com.talmetra.talmetra;

import android.view.animation.Animation;

class ResultAnimationListener2 implements Animation.AnimationListener {

    final Game_Interface_online_En screen;
    ResultAnimationListener2(Game_Interface_online_En screen)
    {
        this.screen=screen;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Swaps the ready layer for the question layer and shows the round banner only once the
     * animation has finished.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        screen.hideReadyLayer();
        screen.showQuestionLayer();
        screen.showRoundBanner();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
