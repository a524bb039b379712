/*
 * Second reveal step: it shows answer button 2 and schedules RevealStepThree on the screen's
 * handler 1000 ms later.
 */
package com.talmetra.talmetra;

import android.view.View;

class RevealStepTwo implements Runnable {
    final RevealStepOne previous;

    RevealStepTwo(RevealStepOne previous1) {
        previous = previous1;
    }

    public void run()
    {
        // The screen is reached through RevealStepOne, the previous step.
        previous.reponse.answerButton2.setVisibility(View.VISIBLE);
        previous.reponse.handler.postDelayed(new RevealStepThree(this), 1000);

    }
}
