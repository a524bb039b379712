package com.talmetra.talmetra;

/**
 * Delivers the bot's wrong answer on the random-mode path.
 */
class Robo5StepTask1 implements Runnable {
    final RoboStrategy4 parent;
    Robo5StepTask1(RoboStrategy4 parent) {
        this.parent = parent;
    }

    public void run() {
        if (parent.game.isPlaying) {
            parent.game.botAnswered = true;
            parent.game.botCorrect = false;
            parent.game.onBotWrong();
            parent.game.botPanel.markWrong();

            // If the player has already answered, the round ends whatever the player chose.
            // Otherwise only answeredCount grows, and the player can still answer.
            if (parent.game.playerAnswered) {
                parent.game.answerFeedback.showBotWrong();
                if (parent.game.playerCorrect) {
                    parent.game.endRound();
                } else if (!parent.game.playerCorrect) {
                    parent.game.endRound();
                }
            } else if (!parent.game.playerAnswered) {
                parent.game.answeredCount++;
            }
        }
    }
}
