package com.talmetra.talmetra;

import android.view.animation.Animation;

class QuestionAnimationListener implements Animation.AnimationListener {
    final Game_Interface_online_En screen;
    QuestionAnimationListener(Game_Interface_online_En screen)
    {
        this.screen=screen;
    }

    /**
     * Scores are cleared when the animation starts and redrawn when it ends, so they stay blank
     * while it runs.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        screen.scoreTracker.reset();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //set the value of the score
        screen.scoreTracker.updateScores(screen.firstValue, screen.secondValue, screen.thirdValue, screen.fourthValue, screen.fifthValue);
        screen.setInputEnabled(false);
        // questionIndex goes back to 0 every time the animation ends.
        screen.questionIndex=0;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
