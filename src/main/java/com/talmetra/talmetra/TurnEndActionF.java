package com.talmetra.talmetra;

/**
 * Turn end for the correct branch of "random"; it is skipped once gameActive is false.
 */
class TurnEndActionF implements Runnable {
    final Robot1Scheduler owner;

    TurnEndActionF(Robot1Scheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.gameActive) {
            owner.activity.waitingNext = true;
            owner.activity.roboTurn = true;
            owner.activity.showRightBar();
            if (owner.activity.answered) {
                owner.activity.headerFragment.addRoboPoints();
                owner.activity.questionFragment.addRoboPoints();
                if (owner.activity.answerCorrect) {
                    owner.activity.scheduleFinish();
                } else if (!owner.activity.answerCorrect) {
                    owner.activity.scheduleFinish();
                }
            } else if (!owner.activity.answered) {
                // The robot answered first and right: it takes the first-answer bonus and the
                // player loses bonus points.
                owner.activity.turnCount++;
                owner.activity.headerFragment.addRoboBonus();
                owner.activity.headerFragment.subtractPlayerPenalty();
                owner.activity.questionFragment.addRoboBonus();
                owner.activity.questionFragment.adjustPlayerPenalty(false);
            }
        }
    }
}
