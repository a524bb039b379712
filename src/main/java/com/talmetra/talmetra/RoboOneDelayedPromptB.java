/*
 * Shows robot help with a reward of 1 to 3, posted by RoboStrategy0 before RoboOneRoundEndB, only
 * if roundEnabled still holds and the answer delay reached 3000 ms.
 */
package com.talmetra.talmetra;

class RoboOneDelayedPromptB implements Runnable {
    final RoboStrategy0 owner;
    final Integer delay;
    final Integer reward;

    RoboOneDelayedPromptB(RoboStrategy0 owner, Integer argTimer, Integer argPrize) {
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
