/*
 * Starts a chained reveal of the answers. With the delays in the chain, the group appears at 0 ms,
 * buttons 2, 3 and 4 at 1000, 2000 and 3000 ms, and the buttons become clickable at 3300 ms.
 */
package com.talmetra.talmetra;

import android.view.View;

class RevealStepOne implements Runnable {
    final Reponse_online reponse;

    RevealStepOne(Reponse_online reponse1) {
        reponse = reponse1;
    }

    public void run()
    {
        reponse.answerButtonGroup.setVisibility(View.VISIBLE);
        // Passing this step along lets later steps reach the screen through their previous links.
        reponse.handler.postDelayed(new RevealStepTwo(this), 1000);

    }
}
