/*
 * Fourth reveal step: it shows button4 and, 300 ms later, posts the runnable that enables the
 * buttons, so that happens about 3.3 s after the reveal began.
 */
package com.talmetra.talmetra;

import android.view.View;

class ReponseRevealStepFourRunnable implements Runnable {
    final ReponseRevealStepThreeRunnable parent;

    ReponseRevealStepFourRunnable(ReponseRevealStepThreeRunnable p) { parent = p; }

    @Override
    public void run() {
        parent.parent.parent.reponse.button4.setVisibility(View.VISIBLE);
        parent.parent.parent.reponse.handler.postDelayed(
                new ReponseEnableRunnable(this), 300);
    }
}
