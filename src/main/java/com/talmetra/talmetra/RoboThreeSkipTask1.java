package com.talmetra.talmetra;

/**
 * Ends the question with opponentAnswered false. If the player has answered, the round ends;
 * otherwise it only counts the answer.
 */
class RoboThreeSkipTask1 implements Runnable {
    final RoboThreeOpponent owner;

    RoboThreeSkipTask1(RoboThreeOpponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.game.roundEnabled) {
            owner.game.secondPhase = true;
            owner.game.opponentAnswered = false;

            owner.game.showRightFalse();

            owner.game.headerFragment.subtractRoboPenalty();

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
