/*
 * Fourth reveal step: it shows answer button 4, then schedules RevealStepFive 300 ms later on the
 * screen's handler.
 */
package com.talmetra.talmetra;

import android.view.View;

class RevealStepFour implements Runnable {
    final RevealStepThree previous;

    RevealStepFour(RevealStepThree previous1) {
        previous = previous1;
    }

    public void run()
    {
        // Three previous hops reach RevealStepOne, which holds the Reponse_online screen.
        previous.previous.previous.reponse.answerButton4.setVisibility(View.VISIBLE);
        previous.previous.previous.reponse.handler.postDelayed(new RevealStepFive(this), 300);

    }
}
