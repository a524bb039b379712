package com.talmetra.talmetra;

/**
 * Correct-answer turn end that acts only while enabled is set.
 */
class TurnEndActionD implements Runnable {
    final RoboResponseScheduler owner;

    TurnEndActionD(RoboResponseScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.gameActive) {
            // When enabled is false nothing happens here: waitingNext keeps its old value
            // and the round is not ended.
            if (owner.activity.enabled) {
                owner.activity.showRightBar();
                owner.activity.waitingNext = true;
                owner.activity.roboTurn = true;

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
}
