package com.talmetra.talmetra;

/**
 * Ends the question with opponentAnswered false. If the player has answered, the round ends;
 * otherwise it only counts the answer.
 */
class RoboFourSkipTask1 implements Runnable {
    final RoboFourOpponent owner;

    RoboFourSkipTask1(RoboFourOpponent owner) {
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
