package com.talmetra.talmetra;

import android.view.animation.Animation;

/**
 * When the animation ends, brings in the three help slots, then shows the first question.
 */
class RefreshAfterAnimationListener implements Animation.AnimationListener {

    final Game_Interface_online game;

    RefreshAfterAnimationListener(Game_Interface_online game)
    {
        this.game = game;
    }

    public void onAnimationEnd(Animation arg0) {

        game.resetHelpOption1();
        game.resetHelpOption2();
        game.resetHelpOption3();
        game.nextQuestion();
    }


    public void onAnimationRepeat(Animation arg0) {
    }


    public void onAnimationStart(Animation arg0) {
    }
}
