/*
 * First step of the answer reveal: it shows button1 and posts step two on the reponse handler one
 * second later, so button1 to button4 appear at 0, 1, 2 and 3 s.
 */
package com.talmetra.talmetra;

import android.view.View;

class ReponseRevealRunnable implements Runnable {
    final Reponse_online_En reponse;

    ReponseRevealRunnable(Reponse_online_En r) { reponse = r; }

    @Override
    public void run() {
        reponse.button1.setVisibility(View.VISIBLE);
        reponse.handler.postDelayed(new ReponseRevealStepTwoRunnable(this), 1000);
    }
}
