/*
 * Runs the bot's answer that RoboStrategy4 posts in random mode when someCase is 0: while
 * roundEnabled holds it sets secondPhase and opponentAnswered, calls showRightTrue, then scores by
 * whether the player answered first.
 */
package com.talmetra.talmetra;

class Robo5StepTask2 implements Runnable {
    final RoboStrategy4 parent;

    Robo5StepTask2(RoboStrategy4 parent) {
        this.parent = parent;
    }

    public void run() {
        if (parent.game.roundEnabled) {
            parent.game.secondPhase = true;
            parent.game.opponentAnswered = true;
            parent.game.showRightTrue();
            // The player answered first, so the bot earns only its plain points in both fragments,
            // and the round finishes whatever lastAnswerCorrect holds.
            if (parent.game.answered) {
                parent.game.headerFragment.addRoboPoints();
                parent.game.questionFragment.addRoboPoints();
                if (parent.game.lastAnswerCorrect) {
                    parent.game.scheduleFinish();
                } else if (!parent.game.lastAnswerCorrect) {
                    parent.game.scheduleFinish();
                }
            } else if (!parent.game.answered) {
                // The bot answered first and right: it takes the first-answer bonus and the player
                // loses bonus points.
                parent.game.responseCount++;
                parent.game.headerFragment.addRoboBonus();
                parent.game.headerFragment.subtractPlayerBonus();
                parent.game.questionFragment.addRoboBonus();
                parent.game.questionFragment.adjustPlayerBonus(false);
            }
        }
    }
}
