package com.talmetra.talmetra;

/**
 * Delivers the bot's correct answer on the random-mode path, while the game is still playing.
 */
class Robo6StepTask2
        implements Runnable
{
    final RoboStrategy5 parent;

    Robo6StepTask2(RoboStrategy5 parent) {this.parent = parent;}

    public void run()
    {
        if(this.parent.game.isPlaying)
        {
            this.parent.game.botAnswered = true;
            this.parent.game.botCorrect = true;
            this.parent.game.onBotCorrect();
            // Both answers are in, so the bot's correct answer is shown and the round ends
            // whatever the player chose.
            if(this.parent.game.playerAnswered)
            {
                this.parent.game.botPanel.markCorrect();
                this.parent.game.playerPanel.showBotCorrect();
                if(this.parent.game.playerCorrect)
                {
                    this.parent.game.endRound();
                }
                else
                {
                    if(!this.parent.game.playerCorrect)
                    {
                        this.parent.game.endRound();
                    }
                }
            }
            else
            {
                // The bot answered first and correctly, so both panels are locked and answers are
                // disabled. The player can no longer answer this question.
                if(!this.parent.game.playerAnswered)
                {
                    Game_Interface_online_En game = this.parent.game;
                    game.answeredCount = game.answeredCount + 1;
                    this.parent.game.botPanel.markFirstAnswer();
                    this.parent.game.botPanel.lockAnswers();
                    this.parent.game.playerPanel.lockAnswers();
                    this.parent.game.playerPanel.setAnswersEnabled(false);
                }
            }
        }
    }
}
