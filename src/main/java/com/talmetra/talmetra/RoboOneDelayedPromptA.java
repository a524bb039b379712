/*
 * Shows robot help with the stored reward (1 or 2), posted by RoboStrategy0 before
 * RoboOneRoundEndA, but only while roundEnabled holds and the answer delay is at least 3000 ms.
 */
package com.talmetra.talmetra;

class RoboOneDelayedPromptA implements Runnable {
    final RoboStrategy0 owner;
    final Integer delay;
    final Integer reward;

    RoboOneDelayedPromptA(RoboStrategy0 owner, Integer argTimer, Integer argPrize) {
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
