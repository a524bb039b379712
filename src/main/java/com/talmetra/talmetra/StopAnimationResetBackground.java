/*
 * Stops answerAnimation and gives selectedButton the plain true-answer background; answerAnimation
 * must already be set, or run() throws NullPointerException.
 */
package com.talmetra.talmetra;

class StopAnimationResetBackground implements Runnable {
    final Reponse_online reponse;

    StopAnimationResetBackground(Reponse_online reponse1) {
        reponse = reponse1;
    }

    public void run()
    {
        reponse.answerAnimation.stop();
        // Unlike StopButtonAnimation, this resets selectedButton rather than correctButton.
        reponse.selectedButton.setBackgroundResource(R.drawable.button_reponse_true);
    }
}
