/*
 * Round-end callback posted by RoboStrategy1 in "true" mode, with RoboTwoRoundEndB's scoring: it
 * shows showRightTrue and sets secondPhase and opponentAnswered, then awards robot points on both
 * fragments with scheduleFinish if the player answered, or otherwise increments responseCount,
 * adds robot bonus and subtracts player bonus.
 */
package com.talmetra.talmetra;

class RoboTwoRoundEndD implements Runnable {
    final RoboStrategy1 owner;

    RoboTwoRoundEndD(RoboStrategy1 argOwner) {
        this.owner = argOwner;
    }

    @Override
    public void run() {
        // Unlike RoboTwoRoundEndB, nothing happens unless running is set.
        // showRightTrue runs before the flags below are set, so it sees their earlier values.
        if (this.owner.activity.roundEnabled && owner.activity.running) {
            owner.activity.showRightTrue();
            owner.activity.secondPhase = true;
            owner.activity.opponentAnswered = true;
            // Header points come before question-fragment points, and scheduleFinish runs on
            // either value of lastAnswerCorrect.
            if (owner.activity.answered) {
                owner.activity.headerFragment.addRoboPoints();
                owner.activity.questionFragment.addRoboPoints();
                if (owner.activity.lastAnswerCorrect) {
                    owner.activity.scheduleFinish();
                } else if (!owner.activity.lastAnswerCorrect) {
                    owner.activity.scheduleFinish();
                }
            } else if (!owner.activity.answered) {
                owner.activity.responseCount++;
                owner.activity.headerFragment.addRoboBonus();
                owner.activity.headerFragment.subtractPlayerBonus();
                owner.activity.questionFragment.addRoboBonus();
                owner.activity.questionFragment.adjustPlayerBonus(false);
            }
        }
    }
}
