package com.talmetra.talmetra;

/**
 * Like RoboThreeRoundTask1, but it acts only when running is set, and it calls showRightTrue before
 * setting the round flags.
 */
class RoboThreeRoundTask2 implements Runnable {
    final RoboThreeOpponent owner;

    RoboThreeRoundTask2(RoboThreeOpponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.game.roundEnabled) {
            // If running is false when this fires, the question ends with no state change, and
            // this task does not retry.
            if (owner.game.running) {
                owner.game.showRightTrue();
                owner.game.secondPhase = true;
                owner.game.opponentAnswered = true;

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
}
