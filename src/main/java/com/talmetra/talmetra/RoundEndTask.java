/*
 * The same body as RoundEndAltTask, but posted by RandomDelayScheduler for "random" questions that
 * drew robotInstance 1. While gameActive is true, it sets waitingNext, clears roboTurn, hides the
 * right bar and subtracts robot points. It then either schedules the finish, if the player
 * answered, or only increments turnCount.
 */
package com.talmetra.talmetra;

// Robot answers wrongly when the round delay ends.
class RoundEndTask implements Runnable {
    final RandomDelayScheduler scheduler;

    RoundEndTask(RandomDelayScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        if(scheduler.activity.gameActive == true) {
            scheduler.activity.waitingNext = true;
            scheduler.activity.roboTurn = false;
            scheduler.activity.hideRightBar();
            scheduler.activity.headerFragment.subtractRoboPoints();
            // Both player outcomes end the round.
            if (scheduler.activity.answered) {
                if (scheduler.activity.answerCorrect) {
                    scheduler.activity.scheduleFinish();
                } else if (!scheduler.activity.answerCorrect) {
                    scheduler.activity.scheduleFinish();
                }
            } else if (!scheduler.activity.answered) {
                // No finish is scheduled on this path; turnCount is the only state changed.
                Game_Interface_online game = scheduler.activity;
                game.turnCount = game.turnCount + 1;

            }
        }
    }
}
