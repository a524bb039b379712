/*
 * Shows robot help with a reward of 1 or 2, posted by RoboStrategy1 before RoboTwoRoundEndA, only
 * while roundEnabled holds and the answer delay is at least 3000 ms.
 */
package com.talmetra.talmetra;

class RoboTwoDelayedPromptA implements Runnable {
    final RoboStrategy1 owner;
    final Integer delay;
    final Integer reward;

    RoboTwoDelayedPromptA(RoboStrategy1 argOwner, Integer argTimer, Integer argPrize) {
        this.owner = argOwner;
        this.delay = argTimer;
        this.reward = argPrize;
    }

    @Override
    public void run() {
        if (owner.activity.roundEnabled && delay >= 3000) {
            owner.activity.showRoboHelp(reward);
        }
    }
}
