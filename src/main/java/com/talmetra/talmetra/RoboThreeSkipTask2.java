/*
 * Posted by RoboThreeOpponent.schedule for "false"-mode questions; at the end delay it marks the
 * second phase with opponentAnswered false and applies the robot penalty to the header only.
 */
package com.talmetra.talmetra;

/**
 * Like RoboThreeSkipTask1.
 */
class RoboThreeSkipTask2 implements Runnable {
    final RoboThreeOpponent owner;

    RoboThreeSkipTask2(RoboThreeOpponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.game.roundEnabled) {

            owner.game.secondPhase = true;
            owner.game.opponentAnswered = false;

            owner.game.showRightFalse();

            owner.game.headerFragment.subtractRoboPenalty();

            // Either value of lastAnswerCorrect leads to scheduleFinish, so any player answer ends
            // the round at this point.
            if (owner.game.answered) {
                if (owner.game.lastAnswerCorrect) {
                    owner.game.scheduleFinish();
                } else if (!owner.game.lastAnswerCorrect) {
                    owner.game.scheduleFinish();
                }
            } else if (!owner.game.answered) {
                owner.game.responseCount++;
            }
        }
    }
}
