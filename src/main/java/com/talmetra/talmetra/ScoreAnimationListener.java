package com.talmetra.talmetra;

import android.view.animation.Animation;

/**
 * Shows the next question's answers when its animation ends, and starts the timer for it.
 */
class ScoreAnimationListener implements Animation.AnimationListener {

    final Game_Interface_online game;

    ScoreAnimationListener(Game_Interface_online game)
    {
        this.game = game;
    }


    public void onAnimationEnd(Animation arg0) {
        game.answerFragment.showAnswers(game.answer1, game.answer2, game.answer3, game.answer4, game.correctAnswer);
        game.setAnswered(false);
        game.resetWaiting();
        // Resetting turnCount to 0 starts counting the answers of the new question.
        game.turnCount = 0;
        game.timerFragment.startTimer();
    }


    public void onAnimationRepeat(Animation arg0) {
    }


    public void onAnimationStart(Animation arg0) {
    }
}
