/*
 * Stops reponse.answerAnimation, then gives clickedButton, rather than correctButton, the static
 * true-answer background.
 */
package com.talmetra.talmetra;

class ReponseStopAnimRunnable implements Runnable {
    final Reponse_online_En reponse;

    ReponseStopAnimRunnable(Reponse_online_En r) { reponse = r; }

    @Override
    public void run() {
        reponse.answerAnimation.stop();
        reponse.clickedButton.setBackgroundResource(R.drawable.button_reponse_true);
    }
}
