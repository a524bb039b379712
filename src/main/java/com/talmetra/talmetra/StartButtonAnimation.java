/*
 * Starts the frame animation on the Reponse_online screen's correctButton and stores it in
 * answerAnimation, where StopButtonAnimation or StopAnimationResetBackground can later stop it.
 */
package com.talmetra.talmetra;

import android.graphics.drawable.AnimationDrawable;

class StartButtonAnimation implements Runnable {
    final Reponse_online reponse;

    StartButtonAnimation(Reponse_online reponse1) {
        reponse = reponse1;
    }

    public void run()
    {
        reponse.correctButton.setBackgroundResource(R.drawable.button_reponse_true);
        // The cast below needs this resource to inflate to an AnimationDrawable, otherwise
        // getBackground() cannot be cast and throws ClassCastException.
        reponse.correctButton.setBackgroundResource(R.drawable.anim_button_reponse_true);
        reponse.answerAnimation = (AnimationDrawable)reponse.correctButton.getBackground();
        reponse.answerAnimation.start();
    }
}
