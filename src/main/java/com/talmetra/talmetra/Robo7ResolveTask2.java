package com.talmetra.talmetra;

class Robo7ResolveTask2 implements Runnable {

    final Robo7Opponent owner;

    Robo7ResolveTask2(Robo7Opponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The opponent is wrong. The flags are set before hideRightBar, so it sees the new
        // state.
        if (owner.game.gameActive == true) {
            owner.game.waitingNext = true;
            owner.game.roboTurn = false;
            owner.game.hideRightBar();
            owner.game.headerFragment.subtractRoboPoints();

            // Both branches call scheduleFinish.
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
