package com.talmetra.talmetra;

import android.view.animation.Animation;

/**
 * On animation end, restarts the round timer and shows the question with its answers.
 */
class ResultAnimationListener implements Animation.AnimationListener {

    final Game_Interface_online game;

    ResultAnimationListener(Game_Interface_online game) {
        this.game = game;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        game.roundTimer.start();
        // 0 is View.VISIBLE.
        game.questionLayout.setVisibility(0);
        game.answersAnimator.show(game.questionText, game.answerButton1, game.answerButton2, game.answerButton3, game.answerButton4);
        // The answers are shown but stay disabled until something re-enables them.
        game.setAnswersEnabled(false);
        game.resultState = 1;
        SoundEffects.playAnswerSound();

    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
}
