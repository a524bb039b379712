/*
 * Third reveal step: it shows answer button 3, then posts RevealStepFour on the screen's handler
 * 1000 ms later.
 */
package com.talmetra.talmetra;

import android.view.View;

class RevealStepThree implements Runnable {
    final RevealStepTwo previous;

    RevealStepThree(RevealStepTwo previous1) {
        previous = previous1;
    }

    public void run()
    {
        // Two previous hops, Two then One, lead to the screen.
        previous.previous.reponse.answerButton3.setVisibility(View.VISIBLE);
        previous.previous.reponse.handler.postDelayed(new RevealStepFour(this), 1000);
    }
}
