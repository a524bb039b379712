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
        // 0 is View.VISIBLE.
        game.questionLayout.setVisibility(0);
        game.answerButtonsLayout.setVisibility(0);
        game.answerFragment.showAnswers(game.answer1, game.answer2, game.answer3, game.answer4, game.correctAnswer);
        // The player has not answered the new question yet.
        game.setAnswered(false);
        game.questionNumber = 1;
        // Started once the answers and questionNumber are set, since the timer start enables the
        // answer buttons and schedules the robot for questionNumber.
        game.timerFragment.startTimer();
        SoundEffects.playAnswerSound();

    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
}
