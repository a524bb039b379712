/*
 * Robot2Scheduler posts this at answerDelay in "random" mode with branchRoll 0, passing
 * pickOfThree for showHelpRobo.
 */
package com.talmetra.talmetra;

class DelayedResultJ implements Runnable{
    final Robot2Scheduler owner;
    final Integer delayMs;
    final Integer value;


    DelayedResultJ(Robot2Scheduler owner, Integer delayMs, Integer value) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.value = value;
    }

    @Override
    public void run() {
        // The 3000 ms check is on endDelay, which the short-turn rule may set to answerDelay +
        // 3000.
        if (owner.activity.gameActive&&delayMs>= 3000) {
            owner.activity.showHelpRobo(value);

        }
    }

}
