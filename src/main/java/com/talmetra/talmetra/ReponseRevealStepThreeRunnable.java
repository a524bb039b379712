/*
 * Third reveal step: it shows button3 and posts step four a second later. Each step passes itself
 * as parent, so the chain of links leads back to the reponse.
 */
package com.talmetra.talmetra;

import android.view.View;

class ReponseRevealStepThreeRunnable implements Runnable {
    final ReponseRevealStepTwoRunnable parent;

    ReponseRevealStepThreeRunnable(ReponseRevealStepTwoRunnable p) { parent = p; }

    @Override
    public void run() {
        parent.parent.reponse.button3.setVisibility(View.VISIBLE);
        parent.parent.reponse.handler.postDelayed(
                new ReponseRevealStepFourRunnable(this), 1000);
    }
}
