package com.talmetra.talmetra;

import android.view.animation.Animation;

/**
 * Listener of the replay button's slide-in, the last step of the result chain
 * (ButtonsAnimListener). The button stays in place through fillAfter and its click listener is
 * already set, so nothing more happens here.
 */
class ScoreButtonsStart implements Animation.AnimationListener {
    ScoreButtonsStart(ButtonsAnimListener owner) {
    }

    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
