/*
 * Posted by RandomDelaySchedulerEn at roundDelay for "false"-mode questions. While roundEnabled is
 * true, it sets secondPhase, clears opponentAnswered, calls showRightFalse and takes the robot
 * penalty. It then schedules the finish if the player has answered, or else increments
 * responseCount.
 */
package com.talmetra.talmetra;

// Robot answers wrongly when the round delay ends.
class RoundEndAltTaskEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;

    RoundEndAltTaskEn(RandomDelaySchedulerEn scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        if(scheduler.activity.roundEnabled == true) {
            scheduler.activity.secondPhase = true;

            scheduler.activity.opponentAnswered = false;
            scheduler.activity.showRightFalse();

            scheduler.activity.headerFragment.subtractRoboPenalty();
            // Both lastAnswerCorrect branches call scheduleFinish, so only answered decides the
            // outcome.
            if (scheduler.activity.answered) {
                if (scheduler.activity.lastAnswerCorrect) {
                    scheduler.activity.scheduleFinish();
                } else if (!scheduler.activity.lastAnswerCorrect) {
                    scheduler.activity.scheduleFinish();
                }
            } else if (!scheduler.activity.answered) {
                Game_Interface_online_En game = scheduler.activity;
                game.responseCount = game.responseCount + 1;

            }
        }
    }

}
