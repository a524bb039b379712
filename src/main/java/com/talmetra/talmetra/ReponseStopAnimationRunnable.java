/*
 * Stops reponse.answerAnimation, which ReponseStartAnimRunnable must have set first, then restores
 * the static true-answer background on correctButton.
 */
package com.talmetra.talmetra;

class ReponseStopAnimationRunnable implements Runnable {
    final Reponse_online_En reponse;

    ReponseStopAnimationRunnable(Reponse_online_En r) { reponse = r; }

    @Override
    public void run() {
        reponse.answerAnimation.stop();
        reponse.correctButton.setBackgroundResource(R.drawable.button_reponse_true);
    }
}
