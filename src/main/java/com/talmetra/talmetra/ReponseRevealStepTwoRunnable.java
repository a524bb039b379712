/*
 * Second reveal step: it makes button2 visible through the reponse held by its
 * ReponseRevealRunnable parent, then posts step three 1000 ms later.
 */
package com.talmetra.talmetra;

import android.view.View;

class ReponseRevealStepTwoRunnable implements Runnable {
    final ReponseRevealRunnable parent;

    ReponseRevealStepTwoRunnable(ReponseRevealRunnable p) { parent = p; }

    @Override
    public void run() {
        parent.reponse.button2.setVisibility(View.VISIBLE);
        parent.reponse.handler.postDelayed(
                new ReponseRevealStepThreeRunnable(this), 1000);
    }
}
