package com.talmetra.talmetra;

/**
 * Delivers the bot's wrong answer in "false" mode, while the game is still playing.
 */
class Robo6StepTask3
        implements Runnable
{
    final RoboStrategy5 parent;

    Robo6StepTask3(RoboStrategy5 parent) {this.parent = parent;}

    public void run()
    {
        if(this.parent.game.isPlaying)
        {
            this.parent.game.botAnswered = true;
            this.parent.game.botCorrect = false;
            this.parent.game.onBotWrong();
            this.parent.game.botPanel.markWrong();
            // Unlike Robo6StepTask1, the bot's wrong answer is shown only when the player was
            // right. The round ends either way.
            if(this.parent.game.playerAnswered)
            {
                if(this.parent.game.playerCorrect)
                {
                    this.parent.game.answerFeedback.showBotWrong();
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
                // The player has not answered yet, so only the count grows and the player may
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
