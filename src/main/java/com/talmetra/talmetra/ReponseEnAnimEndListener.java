/*
 * Animation listener for a Reponse_online_En screen that ignores the start and repeat events and
 * acts only when the animation finishes.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseEnAnimEndListener implements Animation.AnimationListener {
    final Reponse_online_En reponse;

    ReponseEnAnimEndListener(Reponse_online_En reponse1) {
        reponse = reponse1;
    }

    /**
     * Nothing disables the buttons here; this listener only turns them back on at the end.
     */
    public void onAnimationStart(Animation animation)
    {

    }

    /**
     * The entrance animation has ended, so the buttons take clicks again.
     */
    public void onAnimationEnd(Animation animation)
    {
        reponse.setButtonsClickable(true);
    }

    public void onAnimationRepeat(Animation animation)
    {

    }
}
