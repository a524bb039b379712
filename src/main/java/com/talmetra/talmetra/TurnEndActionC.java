/*
 * When a robot turn ends while gameActive holds, sets waitingNext, clears roboTurn, hides the
 * right bar and subtracts robot points in the header.
 */
package com.talmetra.talmetra;

/**
 * Wrong-answer turn end, like TurnEndActionA.
 */
class TurnEndActionC implements Runnable {
    final RoboResponseScheduler owner;

    TurnEndActionC(RoboResponseScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.gameActive) {
            owner.activity.waitingNext = true;
            owner.activity.roboTurn = false;
            owner.activity.hideRightBar();
            owner.activity.headerFragment.subtractRoboPoints();

            // An answered question calls scheduleFinish whether answerCorrect is true or false; an
            // unanswered one only increments turnCount.
            if (owner.activity.answered) {
                if (owner.activity.answerCorrect) {
                    owner.activity.scheduleFinish();
                } else if (!owner.activity.answerCorrect) {
                    owner.activity.scheduleFinish();
                }
            } else if (!owner.activity.answered) {
                owner.activity.turnCount++;
            }
        }
    }
}
