package com.talmetra.talmetra;

import android.view.animation.Animation;

/**
 * Hides the answers while the score animation runs and shows them again, disabled, when it ends.
 */
class ScoreAnimationListener implements Animation.AnimationListener {

    final Game_Interface_online game;

    ScoreAnimationListener(Game_Interface_online game)
    {
        this.game = game;
    }


    public void onAnimationEnd(Animation arg0) {
        game.answersAnimator.show(game.questionText, game.answerButton1, game.answerButton2, game.answerButton3, game.answerButton4);
        game.setAnswersEnabled(false);
        // Resetting animationState to 0 marks the score animation as finished.
        game.animationState = 0;
    }


    public void onAnimationRepeat(Animation arg0) {
    }


    public void onAnimationStart(Animation arg0) {
        game.answersAnimator.hide();
    }
}
