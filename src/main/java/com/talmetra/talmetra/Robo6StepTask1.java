package com.talmetra.talmetra;

/**
 * Delivers the bot's wrong answer on the random-mode path, while the game is still playing.
 */
class Robo6StepTask1
        implements Runnable
{
    final RoboStrategy5 parent;

    Robo6StepTask1(RoboStrategy5 parent) {this.parent = parent;}

    public void run()
    {
        if(this.parent.game.isPlaying)
        {
            this.parent.game.botAnswered = true;
            this.parent.game.botCorrect = false;
            this.parent.game.onBotWrong();
            this.parent.game.botPanel.markWrong();
            // If the player has already answered, the bot's wrong answer is shown and the round
            // ends whatever the player chose.
            if(this.parent.game.playerAnswered)
            {
                this.parent.game.answerFeedback.showBotWrong();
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
                // The player has not answered yet, so only the count grows and the player can
                // still answer.
                if(!this.parent.game.playerAnswered)
                {
                    Game_Interface_online_En game = this.parent.game;
                    game.answeredCount = game.answeredCount + 1;
                }
            }
        }
    }
}
