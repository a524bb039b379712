/*
 * Round-end callback posted by RoboStrategy0 in "true" mode, scoring like RoboOneRoundEndB: it
 * shows showRightTrue and sets secondPhase and opponentAnswered, then gives robot points on both
 * fragments plus scheduleFinish when the player has answered, or otherwise increments
 * responseCount, adds robot bonus and reduces player bonus.
 */
package com.talmetra.talmetra;

class RoboOneRoundEndD implements Runnable {
    final RoboStrategy0 owner;

    RoboOneRoundEndD(RoboStrategy0 argOwner) {
        this.owner = argOwner;
    }

    @Override
    public void run() {
        // Unlike RoboOneRoundEndB, nothing happens unless running is set.
        // showRightTrue runs before the flags below are set, so it sees their earlier values.
        if (this.owner.activity.roundEnabled && owner.activity.running) {
            owner.activity.showRightTrue();
            owner.activity.secondPhase = true;
            owner.activity.opponentAnswered = true;
            // Robot points reach the header before the question fragment, and scheduleFinish
            // follows whatever lastAnswerCorrect holds.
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
