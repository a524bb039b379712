package com.talmetra.talmetra;

/**
 * Ends the round with the opponent wrong. The flags are set before hideRightBar, so it sees the
 * new state.
 */
class Robot6ResolveTask implements Runnable {

    final Robot6Player owner;

    Robot6ResolveTask(Robot6Player owner) {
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
