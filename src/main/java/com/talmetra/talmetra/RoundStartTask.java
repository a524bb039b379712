/*
 * Posted by RandomDelayScheduler when a "random" question draws robotInstance 0. While gameActive
 * is true, it sets waitingNext and roboTurn and shows the right bar, then splits on whether the
 * player has answered. If so, the robot gains points in both the header and question fragments and
 * the round is finished. If not, turnCount rises and the robot bonus and player penalty are
 * applied in both fragments, with no finish scheduled.
 */
package com.talmetra.talmetra;

// Robot answers correctly when the round delay ends.
class RoundStartTask implements Runnable {
    final RandomDelayScheduler scheduler;

    RoundStartTask(RandomDelayScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        if(scheduler.activity.gameActive == true) {

            scheduler.activity.waitingNext = true;
            scheduler.activity.roboTurn = true;
            scheduler.activity.showRightBar();
            // The player answered first, so the robot scores and the round ends either way.
            if (scheduler.activity.answered) {
                scheduler.activity.headerFragment.addRoboPoints();
                scheduler.activity.questionFragment.addRoboPoints();
                if (scheduler.activity.answerCorrect) {
                    scheduler.activity.scheduleFinish();
                } else if (!scheduler.activity.answerCorrect) {
                    scheduler.activity.scheduleFinish();
                }
            } else if (!scheduler.activity.answered) {
                // This path never calls scheduleFinish, so ending the round is left to other code.
                Game_Interface_online game = scheduler.activity;
                game.turnCount = game.turnCount + 1;
                scheduler.activity.headerFragment.addRoboBonus();
                scheduler.activity.headerFragment.subtractPlayerPenalty();
                scheduler.activity.questionFragment.addRoboBonus();
                scheduler.activity.questionFragment.adjustPlayerPenalty(false);

            }
        }
    }
}
