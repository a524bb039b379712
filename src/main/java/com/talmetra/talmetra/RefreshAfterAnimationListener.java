package com.talmetra.talmetra;

import android.view.animation.Animation;

/**
 * When the animation ends, redraws players, then the question, then the answers.
 */
class RefreshAfterAnimationListener implements Animation.AnimationListener {

    final Game_Interface_online game;

    RefreshAfterAnimationListener(Game_Interface_online game)
    {
        this.game = game;
    }

    public void onAnimationEnd(Animation arg0) {

        game.refreshPlayers();
        game.refreshQuestion();
        game.refreshAnswers();
    }


    public void onAnimationRepeat(Animation arg0) {
    }


    public void onAnimationStart(Animation arg0) {
    }
}
