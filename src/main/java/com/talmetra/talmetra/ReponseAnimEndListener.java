package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseAnimEndListener implements Animation.AnimationListener {
    final Reponse_online reponse;

    ReponseAnimEndListener(Reponse_online reponse1) {
        reponse = reponse1;
    }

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
