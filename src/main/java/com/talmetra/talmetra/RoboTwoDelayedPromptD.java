/*
 * Shows robot help with a reward of 1 to 3, posted by RoboStrategy1 before RoboTwoRoundEndD in
 * "true" mode, only while roundEnabled holds and the delay reached 3000 ms.
 */
package com.talmetra.talmetra;

class RoboTwoDelayedPromptD implements Runnable {
    final RoboStrategy1 owner;
    final Integer delay;
    final Integer reward;

    RoboTwoDelayedPromptD(RoboStrategy1 argOwner, Integer argTimer, Integer argPrize) {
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
