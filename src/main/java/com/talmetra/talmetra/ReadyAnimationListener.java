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
     * When the ready animation ends, the round timer starts and scores are redrawn from the five
     * values. Input stays disabled and the round counter goes back to 1.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        screen.roundTimer.start();
        screen.resultLayout.setVisibility(View.VISIBLE);
        screen.scoreTracker.updateScores(screen.firstValue, screen.secondValue, screen.thirdValue, screen.fourthValue, screen.fifthValue);
        screen.setInputEnabled(false);
        screen.currentRound=1;
        SoundEffectsAlt.playAnswerSound();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
