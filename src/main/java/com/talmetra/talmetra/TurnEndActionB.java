package com.talmetra.talmetra;

/**
 * Turn-end action for a correct robot answer; it is skipped once gameRunning is false.
 */
class TurnEndActionB implements Runnable {
    final RoboResponseScheduler owner;

    TurnEndActionB(RoboResponseScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.gameRunning) {
            owner.activity.robotAnswered = true;
            owner.activity.robotCorrect = true;
            owner.activity.robotAnswerCorrect();

            if (owner.activity.playerAnswered) {
                owner.activity.robotBoard.showCorrect();
                owner.activity.answerButtons.showAnswerResult();
                if (owner.activity.playerCorrect) {
                    owner.activity.endRound();
                } else if (!owner.activity.playerCorrect) {
                    owner.activity.endRound();
                }
            } else if (!owner.activity.playerAnswered) {
                // The robot answered first, so the correct answer is revealed and the answer
                // buttons stop taking clicks, which locks the player out.
                owner.activity.robotFirstCount++;
                owner.activity.robotBoard.showCorrectFirst();
                owner.activity.robotBoard.lockAnswers();
                owner.activity.answerButtons.revealCorrectAnswer();
                owner.activity.answerButtons.setClickable(false);
            }
        }
    }
}
