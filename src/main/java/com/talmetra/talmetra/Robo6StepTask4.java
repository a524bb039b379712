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
        // When running is false at firing time, the whole answer is dropped.
        if(parent.game.roundEnabled && parent.game.running)
        {
            // showRightTrue runs before secondPhase and opponentAnswered are set, so any read of them
            // there sees values from before this answer.
            parent.game.showRightTrue();
            parent.game.secondPhase = true;
            parent.game.opponentAnswered = true;
            if(parent.game.answered)
            {
                parent.game.headerFragment.addRoboPoints();
                parent.game.questionFragment.addRoboPoints();
                if(parent.game.lastAnswerCorrect)
                {
                    parent.game.scheduleFinish();
                }
                else
                {
                    if(!parent.game.lastAnswerCorrect)
                    {
                        parent.game.scheduleFinish();
                    }
                }
            }
            else
            {
                // The bot answered first and right: it takes the first-answer bonus and the player
                // loses bonus points.
                if(!parent.game.answered)
                {
                    parent.game.responseCount++;
                    parent.game.headerFragment.addRoboBonus();
                    parent.game.headerFragment.subtractPlayerBonus();
                    parent.game.questionFragment.addRoboBonus();
                    parent.game.questionFragment.adjustPlayerBonus(false);
                }
            }
        }
    }
}
