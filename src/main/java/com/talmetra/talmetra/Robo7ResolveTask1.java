package com.talmetra.talmetra;

/**
 * Ends the round with the opponent wrong. The flags are set before hideRightBar, so it sees the
 * new state.
 */
class Robo7ResolveTask1 implements Runnable {

    final Robo7Opponent owner;

    Robo7ResolveTask1(Robo7Opponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if  (owner.game.gameActive == true) {
            owner.game.waitingNext = true;
            owner.game.roboTurn = false;
            owner.game.hideRightBar();
            owner.game.headerFragment.subtractRoboPoints();

            // Both branches call scheduleFinish, whatever answerCorrect is.
            if (owner.game.answered) {
                if (!owner.game.answerCorrect) {
                    owner.game.scheduleFinish();
                } else if (owner.game.answerCorrect) {
                    owner.game.scheduleFinish();
                }
            } else if (!owner.game.answered) {
                // This path does not disable the player's answers.
                owner.game.turnCount = owner.game.turnCount + 1;
            }
        }
    }
}
