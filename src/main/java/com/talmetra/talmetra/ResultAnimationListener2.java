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
     * Brings in the three help slots and shows the first question only once the animation has
     * finished.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        screen.resetHelp1();
        screen.resetHelp2();
        screen.resetHelp3();
        screen.showNextQuestion();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
