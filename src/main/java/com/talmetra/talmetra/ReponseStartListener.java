/*
 * Animation listener that plays the question sound through SoundEffects when its animation starts,
 * and does nothing on end or repeat.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseStartListener implements Animation.AnimationListener {
    final Reponse_online reponse;

    ReponseStartListener(Reponse_online reponse1) {
        reponse = reponse1;
    }

    public void onAnimationStart(Animation animation)
    {
        // The sound is tied to the start, so it plays alongside the animation rather than after
        // it.
        SoundEffects.playQuestionSound();

    }

    public void onAnimationEnd(Animation animation)
    {

    }

    public void onAnimationRepeat(Animation animation)
    {

    }
}
