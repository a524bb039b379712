package com.talmetra.talmetra;

/**
 * Turn end for "false" mode; the player's answer is revealed only when the player was correct.
 */
class TurnEndActionG implements Runnable {
    final Robot1Scheduler owner;

    TurnEndActionG(Robot1Scheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.gameRunning) {
            owner.activity.robotAnswered = true;
            owner.activity.robotCorrect = false;
            owner.activity.robotAnswerWrong();
            owner.activity.robotBoard.showWrong();
            if (owner.activity.playerAnswered) {
                if (owner.activity.playerCorrect) {
                    owner.activity.playerBoard.revealAnswer();
                    owner.activity.endRound();
                } else if (!owner.activity.playerCorrect) {
                    owner.activity.endRound();
                }
            } else if (!owner.activity.playerAnswered) {
                // The player has not answered yet, so the robot counts as first.
                owner.activity.robotFirstCount++;
            }
        }
    }
}
