package com.talmetra.talmetra;

import android.view.animation.Animation;

class QuestionAnimationListener implements Animation.AnimationListener {
    final Game_Interface_online_En screen;
    QuestionAnimationListener(Game_Interface_online_En screen)
    {
        this.screen=screen;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Shows the next question's answers, resets the per-question flags and starts its timer.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        screen.answerFragment.showAnswers(screen.answer1, screen.answer2, screen.answer3, screen.answer4, screen.correctAnswer);
        screen.setAnswered(false);
        screen.clearSecondPhase();
        // responseCount goes back to 0 every time the animation ends.
        screen.responseCount=0;
        screen.timerFragment.startTimer();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
