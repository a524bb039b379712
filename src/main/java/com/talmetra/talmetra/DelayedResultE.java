/*
 * Posted by Robot1Scheduler at answerDelay for "random" mode with branchRoll 1; value is
 * pickOfTwo, shown through showHelpRobo.
 */
package com.talmetra.talmetra;

class DelayedResultE implements Runnable {
    final Robot1Scheduler owner;
    final Integer delayMs;
    final Integer value;

    DelayedResultE(Robot1Scheduler owner, Integer delayMs, Integer value) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.value = value;
    }

    @Override
    public void run() {
        // delayMs is the turn's endDelay, so a 2500 ms turn shows nothing.
        if (owner.activity.gameActive && delayMs >= 3000) {
            owner.activity.showHelpRobo(value);
        }
    }
}
