/*
 * Last step of the timed answer reveal: it reaches the Reponse_online_En through four parent
 * links, makes its buttons clickable and calls the activity's onRoundStart.
 */
package com.talmetra.talmetra;

class ReponseEnableRunnable implements Runnable {
    final ReponseRevealStepFourRunnable parent;

    ReponseEnableRunnable(ReponseRevealStepFourRunnable p) { parent = p; }

    @Override
    public void run() {
        parent.parent.parent.parent.reponse.setButtonsClickable(true);
        parent.parent.parent.parent.reponse.activity.onRoundStart();
    }
}
