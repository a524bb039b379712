/*
 * Runs the bot's answer that RoboStrategy4 posts in false mode: while roundEnabled holds it marks
 * the second phase with opponentAnswered false, calls showRightFalse and takes the bot penalty
 * from the header.
 */
package com.talmetra.talmetra;

class Robo5StepTask3 implements Runnable {
    final RoboStrategy4 parent;
    Robo5StepTask3(RoboStrategy4 parent) {
        this.parent = parent;
    }

    public void run() {
        if (parent.game.roundEnabled) {
            parent.game.secondPhase = true;
            parent.game.opponentAnswered = false;
            parent.game.showRightFalse();
            parent.game.headerFragment.subtractRoboPenalty();

            // The round ends either way.
            if (parent.game.answered) {
                if (parent.game.lastAnswerCorrect) {
                    parent.game.scheduleFinish();
                } else if (!parent.game.lastAnswerCorrect) {
                    parent.game.scheduleFinish();
                }
            } else if (!parent.game.answered) {
                // No player answer yet: only responseCount grows, and the round stays open for the
                // player.
                parent.game.responseCount++;
            }
        }
    }
}
