/*
 * Fifth step of the reveal chain, posted 300 ms after answer button 4 appears.
 */
package com.talmetra.talmetra;

/**
 * Last step: enables the answer buttons.
 */
class RevealStepFive implements Runnable {
    final RevealStepFour previous;

    RevealStepFive(RevealStepFour previous1) {
        previous = previous1;
    }

    public void run()
    {
        // Four previous hops lead Four → Three → Two → One, and RevealStepOne is the only step
        // that holds the screen.
        previous.previous.previous.previous.reponse.setButtonsClickable(true);
    }
}
