package com.talmetra.talmetra;

/**
 * Ends the question with opponentAnswered true. If the player has answered, the robot scores and
 * the round ends. Otherwise it counts the answer, and the robot takes the first-answer bonus.
 */
class RoboThreeRoundTask1 implements Runnable {
    final RoboThreeOpponent owner;

    RoboThreeRoundTask1(RoboThreeOpponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.game.roundEnabled) {
            owner.game.secondPhase = true;
            owner.game.opponentAnswered = true;

            owner.game.showRightTrue();

            if (owner.game.answered) {
                owner.game.headerFragment.addRoboPoints();
                owner.game.questionFragment.addRoboPoints();

                if (owner.game.lastAnswerCorrect) {
                    owner.game.scheduleFinish();
                } else if (!owner.game.lastAnswerCorrect) {
                    owner.game.scheduleFinish();
                }
            } else if (!owner.game.answered) {
                owner.game.responseCount++;
                owner.game.headerFragment.addRoboBonus();
                owner.game.headerFragment.subtractPlayerBonus();
                owner.game.questionFragment.addRoboBonus();
                owner.game.questionFragment.adjustPlayerBonus(false);
            }
        }
    }
}
