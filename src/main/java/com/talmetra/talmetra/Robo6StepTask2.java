/*
 * Runs the bot's answer that RoboStrategy5 posts in random mode when someCase is 0. While
 * roundEnabled holds, it marks the second phase with the opponent answered and calls
 * showRightTrue. It then either credits plain bot points and finishes, or, when the player has not
 * answered, moves the first-answer bonus to the bot.
 */
package com.talmetra.talmetra;

class Robo6StepTask2
        implements Runnable
{
    final RoboStrategy5 parent;

    Robo6StepTask2(RoboStrategy5 parent) {this.parent = parent;}

    public void run()
    {
        if(this.parent.game.roundEnabled)
        {
            // Both flags are set before showRightTrue, so it sees this answer's values;
            // Robo6StepTask4 sets them only after that call.
            this.parent.game.secondPhase = true;
            this.parent.game.opponentAnswered = true;
            this.parent.game.showRightTrue();
            // The player answered first, so both fragments get only the bot's plain points, and
            // the round finishes whatever lastAnswerCorrect holds.
            if(this.parent.game.answered)
            {
                this.parent.game.headerFragment.addRoboPoints();
                this.parent.game.questionFragment.addRoboPoints();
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
                // The bot answered first and right: it takes the first-answer bonus and the player
                // loses bonus points.
                if(!this.parent.game.answered)
                {
                    // responseCount grows here just as in the penalty tasks, so the count advances
                    // on every bot answer that comes before the player's.
                    Game_Interface_online_En game = this.parent.game;
                    game.responseCount = game.responseCount + 1;
                    this.parent.game.headerFragment.addRoboBonus();
                    this.parent.game.headerFragment.subtractPlayerBonus();
                    this.parent.game.questionFragment.addRoboBonus();
                    this.parent.game.questionFragment.adjustPlayerBonus(false);
                }
            }
        }
    }
}
