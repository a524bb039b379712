package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseAnimEndListenerB implements Animation.AnimationListener {
    final Reponse_online reponse;

    ReponseAnimEndListenerB(Reponse_online reponse1) {
        reponse = reponse1;
    }

    public void onAnimationStart(Animation animation)
    {

    }

    /**
     * Scores the answer without advancing the round, unlike ReponseAnimEndListener; buttons become
     * clickable before the score change.
     */
    public void onAnimationEnd(Animation animation)
    {
        reponse.host.adjustPlayerPenalty(false);
        reponse.host.addPlayerBonus(false);
        reponse.setButtonsClickable(true);
        reponse.host.adjustPlayerScore(true);
    }

    public void onAnimationRepeat(Animation animation)
    {

    }
}
