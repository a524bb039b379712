/*
 * Round-end callback posted by RoboStrategy1 in "false" mode, doing what RoboTwoRoundEndA does:
 * under roundEnabled it marks secondPhase, clears opponentAnswered, shows showRightFalse and takes
 * the robot penalty, then calls scheduleFinish or increments responseCount.
 */
package com.talmetra.talmetra;

class RoboTwoRoundEndC implements Runnable {
    final RoboStrategy1 owner;

    RoboTwoRoundEndC(RoboStrategy1 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.activity.roundEnabled) {
            owner.activity.secondPhase = true;
            owner.activity.opponentAnswered = false;
            owner.activity.showRightFalse();
            owner.activity.headerFragment.subtractRoboPenalty();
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
