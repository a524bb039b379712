package com.talmetra.talmetra;

/**
 * Turn end for the wrong branch of "random"; it does nothing once gameActive is false.
 */
class TurnEndActionE implements Runnable {
    final Robot1Scheduler owner;

    TurnEndActionE(Robot1Scheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.gameActive) {
            owner.activity.waitingNext = true;
            owner.activity.roboTurn = false;
            owner.activity.hideRightBar();
            owner.activity.headerFragment.subtractRoboPoints();
            // If the player answered first, the round ends either way; otherwise the robot was
            // first.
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
