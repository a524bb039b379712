/*
 * Animation listener that controls a Reponse_online screen's button clickability through an
 * animation. It does nothing on start or repeat and acts only once the animation ends.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseAnimEndListenerB implements Animation.AnimationListener {
    final Reponse_online reponse;

    ReponseAnimEndListenerB(Reponse_online reponse1) {
        reponse = reponse1;
    }

    /**
     * Clicks are not blocked here; whatever starts the animation decides whether the buttons are
     * disabled meanwhile.
     */
    public void onAnimationStart(Animation animation)
    {

    }

    /**
     * The animation has ended, so the buttons take clicks again.
     */
    public void onAnimationEnd(Animation animation)
    {
        reponse.setButtonsClickable(true);
    }

    public void onAnimationRepeat(Animation animation)
    {

    }
}
