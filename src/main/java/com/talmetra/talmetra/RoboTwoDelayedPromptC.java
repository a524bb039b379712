/*
 * Shows robot help with a reward of 1 or 2, posted by RoboStrategy1 before RoboTwoRoundEndC in
 * "false" mode, only while roundEnabled holds and the delay is at least 3000 ms.
 */
package com.talmetra.talmetra;

class RoboTwoDelayedPromptC implements Runnable {
    final RoboStrategy1 owner;
    final Integer delay;
    final Integer reward;

    RoboTwoDelayedPromptC(RoboStrategy1 argOwner, Integer argTimer, Integer argPrize) {
        this.owner = argOwner;
        this.delay = argTimer;
        this.reward = argPrize;
    }

    @Override
    public void run() {
        if (this.owner.activity.roundEnabled && delay >= 3000) {
            owner.activity.showRoboHelp(reward);
        }
    }
}
