/*
 * Animation listener that acts only when its animation ends, calling playChangeAnimation on its
 * Reponse_online screen; the start and repeat events are ignored.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseAnimEndCallback implements Animation.AnimationListener {
    final Reponse_online reponse;

    ReponseAnimEndCallback(Reponse_online reponse1) {
        reponse = reponse1;
    }

    public void onAnimationStart(Animation animation)
    {

    }

    public void onAnimationEnd(Animation animation)
    {
        // Runs after the animation has finished, so any follow-up animation starts only then.
        reponse.playChangeAnimation();
    }

    public void onAnimationRepeat(Animation animation)
    {

    }
}
