package com.talmetra.talmetra;

/**
 * Delivers the bot's wrong answer in "false" mode.
 */
class Robo5StepTask3 implements Runnable {
    final RoboStrategy4 parent;
    Robo5StepTask3(RoboStrategy4 parent) {
        this.parent = parent;
    }

    public void run() {
        if (parent.game.isPlaying) {
            parent.game.botAnswered = true;
            parent.game.botCorrect = false;
            parent.game.onBotWrong();
            parent.game.botPanel.markWrong();

            // Unlike Robo5StepTask1, the wrong answer is shown only when the player was right. The
            // round ends either way.
            if (parent.game.playerAnswered) {
                if (parent.game.playerCorrect) {
                    parent.game.answerFeedback.showBotWrong(); parent.game.endRound();
                } else if (!parent.game.playerCorrect) {
                    parent.game.endRound();
                }
            } else if (!parent.game.playerAnswered) {
                // The player has not answered yet and may still do so.
                parent.game.answeredCount++;
            }
        }
    }
}
