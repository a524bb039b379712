/*
 * Shows robot help with a reward of 1 or 2, posted by RoboStrategy0 before RoboOneRoundEndC in
 * "false" mode, only while roundEnabled holds and the delay is at least 3000 ms.
 */
package com.talmetra.talmetra;

class RoboOneDelayedPromptC implements Runnable {
    final RoboStrategy0 owner;
    final Integer delay;
    final Integer reward;

    RoboOneDelayedPromptC(RoboStrategy0 owner, Integer argTimer, Integer argPrize) {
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
