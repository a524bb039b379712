/*
 * Stops answerAnimation and sets correctButton back to its static true-answer background;
 * answerAnimation must be set before this runs.
 */
package com.talmetra.talmetra;

class StopButtonAnimation implements Runnable {
    final Reponse_online reponse;

    StopButtonAnimation(Reponse_online reponse1) {
        reponse = reponse1;
    }

    public void run()
    {
        reponse.answerAnimation.stop();
        reponse.correctButton.setBackgroundResource(R.drawable.button_reponse_true);
    }
}
