package com.talmetra.talmetra;

/**
 * Correct-answer turn end that acts only while robotCanWin is set.
 */
class TurnEndActionD implements Runnable {
    final RoboResponseScheduler owner;

    TurnEndActionD(RoboResponseScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.gameRunning) {
            // When robotCanWin is false nothing happens here: robotAnswered keeps its old value
            // and the round is not ended.
            if (owner.activity.robotCanWin) {
                owner.activity.robotAnswerCorrect();
                owner.activity.robotAnswered = true;
                owner.activity.robotCorrect = true;

                if (owner.activity.playerAnswered) {
                    owner.activity.robotBoard.showCorrect();
                    owner.activity.answerButtons.showAnswerResult();
                    if (owner.activity.playerCorrect) {
                        owner.activity.endRound();
                    } else if (!owner.activity.playerCorrect) {
                        owner.activity.endRound();
                    }
                } else if (!owner.activity.playerAnswered) {
                    // The robot answered first, so the correct answer is shown and the answer
                    // buttons are disabled, locking the player out.
                    owner.activity.robotFirstCount++;
                    owner.activity.robotBoard.showCorrectFirst();
                    owner.activity.robotBoard.lockAnswers();
                    owner.activity.answerButtons.revealCorrectAnswer();
                    owner.activity.answerButtons.setClickable(false);
                }
            }
        }
    }
}
