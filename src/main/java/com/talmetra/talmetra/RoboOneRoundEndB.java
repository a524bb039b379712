/*
 * Round-end callback for the showRightTrue outcome, posted by RoboStrategy0 in "random" mode when
 * actionRand is 0. While roundEnabled holds it sets secondPhase and opponentAnswered, shows the
 * result, then either awards robot points on both fragments before scheduleFinish or, without a
 * player answer, applies bonuses.
 */
package com.talmetra.talmetra;

class RoboOneRoundEndB implements Runnable {
    final RoboStrategy0 owner;

    RoboOneRoundEndB(RoboStrategy0 argOwner) {
        this.owner = argOwner;
    }

    @Override
    public void run() {
        if (this.owner.activity.roundEnabled) {
            owner.activity.secondPhase = true;
            owner.activity.opponentAnswered = true;
            owner.activity.showRightTrue();
            // If the player already answered, the robot scores and the round ends.
            if (owner.activity.answered) {
                owner.activity.headerFragment.addRoboPoints();
                owner.activity.questionFragment.addRoboPoints();
                if (owner.activity.lastAnswerCorrect) {
                    owner.activity.scheduleFinish();
                } else if (!owner.activity.lastAnswerCorrect) {
                    owner.activity.scheduleFinish();
                }
            } else if (!owner.activity.answered) {
                // No scheduleFinish on this path: responseCount rises, the header adds robot bonus
                // and subtracts player bonus, and the question fragment gets addRoboBonus and
                // adjustPlayerBonus(false).
                owner.activity.responseCount++;
                owner.activity.headerFragment.addRoboBonus();
                owner.activity.headerFragment.subtractPlayerBonus();
                owner.activity.questionFragment.addRoboBonus();
                owner.activity.questionFragment.adjustPlayerBonus(false);
            }
        }
    }
}
