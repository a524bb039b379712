package com.talmetra.talmetra;

/**
 * Delivers the bot's correct answer in "true" mode.
 */
class Robo6StepTask4 implements Runnable {
    final RoboStrategy5 parent;

    Robo6StepTask4(RoboStrategy5 parent) {
        this.parent = parent;
    }

    public void run()
    {
        // When botCanAnswer is false at firing time, the whole answer is dropped.
        if(parent.game.isPlaying && parent.game.botCanAnswer)
        {
            // onBotCorrect runs before botAnswered and botCorrect are set, so any read of them
            // there sees values from before this answer.
            parent.game.onBotCorrect();
            parent.game.botAnswered = true;
            parent.game.botCorrect = true;
            if(parent.game.playerAnswered)
            {
                parent.game.botPanel.markCorrect();
                parent.game.playerPanel.showBotCorrect();
                if(parent.game.playerCorrect)
                {
                    parent.game.endRound();
                }
                else
                {
                    if(!parent.game.playerCorrect)
                    {
                        parent.game.endRound();
                    }
                }
            }
            else
            {
                // The bot answered first, so both panels are locked and answers are disabled
                // against a later player answer.
                if(!parent.game.playerAnswered)
                {
                    parent.game.answeredCount++;
                    parent.game.botPanel.markFirstAnswer();
                    parent.game.botPanel.lockAnswers();
                    parent.game.playerPanel.lockAnswers();
                    parent.game.playerPanel.setAnswersEnabled(false);
                }
            }
        }
    }
}
