/*
 * Round-end callback for the showRightFalse outcome, posted by RoboStrategy0 in "random" mode when
 * actionRand is 1. While roundEnabled holds it sets secondPhase, clears opponentAnswered, shows
 * the result and calls subtractRoboPenalty on the header; the answered flag then decides between
 * scheduleFinish and a responseCount increment.
 */
package com.talmetra.talmetra;

class RoboOneRoundEndA implements Runnable {
    final RoboStrategy0 owner;

    RoboOneRoundEndA(RoboStrategy0 argOwner) {
        this.owner = argOwner;
    }

    @Override
    public void run() {
        if (this.owner.activity.roundEnabled) {
            owner.activity.secondPhase = true;
            owner.activity.opponentAnswered = false;
            owner.activity.showRightFalse();
            owner.activity.headerFragment.subtractRoboPenalty();
            // Both branches end the round. If the player has not answered, only responseCount
            // rises.
            if (owner.activity.answered) {
                if (owner.activity.lastAnswerCorrect) {
                    owner.activity.scheduleFinish();
                } else if (!owner.activity.lastAnswerCorrect) {
                    owner.activity.scheduleFinish();
                }
            } else if (!owner.activity.answered) {
                owner.activity.responseCount++;
            }
        }
    }
}
