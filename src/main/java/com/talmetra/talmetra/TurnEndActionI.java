package com.talmetra.talmetra;

/**
 * Turn end for the wrong branch of "random"; it does nothing once gameRunning is false.
 */
class TurnEndActionI implements Runnable{
    final Robot2Scheduler owner;


    TurnEndActionI(Robot2Scheduler owner) {
        this.owner = owner;

    }

    @Override
    public void run() {
        if (owner.activity.gameRunning) {
            owner.activity.robotAnswered = true;
            owner.activity.robotCorrect = false;
            owner.activity.robotAnswerWrong();
            owner.activity.robotBoard.showWrong();

            // If the player answered first, the answer is revealed and the round ends either way;
            // otherwise the robot was first.
            if (owner.activity.playerAnswered) {
                owner.activity.playerBoard.revealAnswer();
                if (owner.activity.playerCorrect) {
                    owner.activity.endRound();
                } else if (!owner.activity.playerCorrect) {
                    owner.activity.endRound();
                }
            } else if (!owner.activity.playerAnswered) {
                owner.activity.robotFirstCount++;
            }
        }
    }
}
