package com.talmetra.talmetra;

/**
 * Delivers the bot's wrong answer on the random-mode path.
 */
class Robo5StepTask1 implements Runnable {
    final RoboStrategy4 parent;
    Robo5StepTask1(RoboStrategy4 parent) {
        this.parent = parent;
    }

    public void run() {
        if (parent.game.roundEnabled) {
            parent.game.secondPhase = true;
            parent.game.opponentAnswered = false;
            parent.game.showRightFalse();
            parent.game.headerFragment.subtractRoboPenalty();

            // If the player has already answered, the round ends whatever the player chose.
            // Otherwise only responseCount grows, and the player can still answer.
            if (parent.game.answered) {
                if (parent.game.lastAnswerCorrect) {
                    parent.game.scheduleFinish();
                } else if (!parent.game.lastAnswerCorrect) {
                    parent.game.scheduleFinish();
                }
            } else if (!parent.game.answered) {
                parent.game.responseCount++;
            }
        }
    }
}
