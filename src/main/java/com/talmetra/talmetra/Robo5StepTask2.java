package com.talmetra.talmetra;

/**
 * Delivers the bot's correct answer on the random-mode path.
 */
class Robo5StepTask2 implements Runnable {
    final RoboStrategy4 parent;

    Robo5StepTask2(RoboStrategy4 parent) {
        this.parent = parent;
    }

    public void run() {
        if (parent.game.isPlaying) {
            parent.game.botAnswered = true;
            parent.game.botCorrect = true;
            parent.game.onBotCorrect();
            // Both answers are in, so the round ends either way.
            if (parent.game.playerAnswered) {
                parent.game.botPanel.markCorrect();
                parent.game.playerPanel.showBotCorrect();
                if (parent.game.playerCorrect) {
                    parent.game.endRound();
                } else if (!parent.game.playerCorrect) {
                    parent.game.endRound();
                }
            } else if (!parent.game.playerAnswered) {
                // The bot answered first and correctly, so both panels are locked and the player
                // can no longer answer this question.
                parent.game.answeredCount++;
                parent.game.botPanel.markFirstAnswer();
                parent.game.botPanel.lockAnswers();
                parent.game.playerPanel.lockAnswers();
                parent.game.playerPanel.setAnswersEnabled(false);
            }
        }
    }
}
