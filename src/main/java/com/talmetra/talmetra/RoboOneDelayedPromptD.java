/*
 * Shows robot help with a reward of 1 to 3, posted by RoboStrategy0 before RoboOneRoundEndD in
 * "true" mode, only while roundEnabled holds and the delay reached 3000 ms.
 */
package com.talmetra.talmetra;

class RoboOneDelayedPromptD implements Runnable {
    final RoboStrategy0 owner;
    final Integer delay;
    final Integer reward;

    RoboOneDelayedPromptD(RoboStrategy0 owner, Integer argTimer, Integer argPrize) {
        this.owner = owner;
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
