/*
 * Posted by RandomDelayScheduler at roundDelay for "false"-mode questions. While gameActive is
 * true, it sets waitingNext, clears roboTurn, hides the right bar and subtracts robot points. It
 * then finishes the round only if the player has already answered.
 */
package com.talmetra.talmetra;

// Robot answers wrongly when the round delay ends.
class RoundEndAltTask implements Runnable {
    final RandomDelayScheduler scheduler;

    RoundEndAltTask(RandomDelayScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        if(scheduler.activity.gameActive == true) {

            scheduler.activity.waitingNext = true;

            scheduler.activity.roboTurn = false;
            scheduler.activity.hideRightBar();
            scheduler.activity.headerFragment.subtractRoboPoints();

            // Both branches call scheduleFinish, so answerCorrect has no effect here.
            if (scheduler.activity.answered) {
                if (scheduler.activity.answerCorrect) {

                    scheduler.activity.scheduleFinish();
                } else if (!scheduler.activity.answerCorrect) {
                    scheduler.activity.scheduleFinish();
                }
            } else if (!scheduler.activity.answered) {
                Game_Interface_online game = scheduler.activity;
                game.turnCount = game.turnCount + 1;

            }
        }
    }

}
