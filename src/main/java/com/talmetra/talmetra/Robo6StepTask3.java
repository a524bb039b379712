/*
 * Runs the bot's answer that RoboStrategy5 posts in false mode. While roundEnabled holds, it marks
 * the second phase with opponentAnswered false, calls showRightFalse and takes the bot penalty
 * from the header.
 */
package com.talmetra.talmetra;

class Robo6StepTask3
        implements Runnable
{
    final RoboStrategy5 parent;

    Robo6StepTask3(RoboStrategy5 parent) {this.parent = parent;}

    public void run()
    {
        if(this.parent.game.roundEnabled)
        {
            // Flags are set before showRightFalse, so that call sees this answer's state.
            this.parent.game.secondPhase = true;
            this.parent.game.opponentAnswered = false;
            this.parent.game.showRightFalse();
            this.parent.game.headerFragment.subtractRoboPenalty();
            // The round ends either way.
            if(this.parent.game.answered)
            {
                if(this.parent.game.lastAnswerCorrect)
                {
                    this.parent.game.scheduleFinish();
                }
                else
                {
                    if(!this.parent.game.lastAnswerCorrect)
                    {
                        this.parent.game.scheduleFinish();
                    }
                }
            }
            else
            {
                // No player answer yet: only responseCount grows, and the round stays open.
                if(!this.parent.game.answered)
                {
                    Game_Interface_online_En game = this.parent.game;
                    game.responseCount = game.responseCount + 1;
                }
            }
        }
    }
}
