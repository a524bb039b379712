package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseEnAnimEndListener implements Animation.AnimationListener {
    final Reponse_online_En reponse;

    ReponseEnAnimEndListener(Reponse_online_En reponse1) {
        reponse = reponse1;
    }

    public void onAnimationStart(Animation animation)
    {

    }

    /**
     * Buttons are re-enabled first, then the activity applies bonus and robot bonus before
     * finishAnswerStep and advanceRound move on.
     */
    public void onAnimationEnd(Animation animation)
    {
        reponse.setButtonsClickable(true);
        reponse.activity.adjustPlayerBonus(false);
        reponse.activity.addRoboBonus();
        reponse.activity.finishAnswerStep();
        reponse.activity.advanceRound();
    }

    public void onAnimationRepeat(Animation animation)
    {

    }
}
