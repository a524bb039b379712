package com.talmetra.talmetra;

import android.view.View;
import android.view.animation.Animation;

class ReadyAnimationListener implements Animation.AnimationListener {
    final Game_Interface_online_En screen;
    ReadyAnimationListener(Game_Interface_online_En screen)
    {
        this.screen=screen;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * When the ready animation ends, the first question's answers are shown, the robot question
     * index is set to 1 and the round timer starts.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        screen.questionLayout.setVisibility(View.VISIBLE);
        screen.answerButtonsLayout.setVisibility(View.VISIBLE);
        screen.answerFragment.showAnswers(screen.answer1, screen.answer2, screen.answer3, screen.answer4, screen.correctAnswer);
        screen.setAnswered(false);
        screen.questionIndex=1;
        screen.timerFragment.startTimer();
        SoundEffectsAlt.playAnswerSound();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
