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
     * Buttons are re-enabled first, then the host applies penalty and robot bonus before
     * finishAnswerStep and advanceRound move on.
     */
    public void onAnimationEnd(Animation animation)
    {
        reponse.setButtonsClickable(true);
        reponse.host.adjustPlayerPenalty(false);
        reponse.host.addRoboBonus();
        reponse.host.finishAnswerStep();
        reponse.host.advanceRound();
    }

    public void onAnimationRepeat(Animation animation)
    {

    }
}
