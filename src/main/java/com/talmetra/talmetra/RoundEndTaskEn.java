/*
 * The same body as RoundEndAltTaskEn, but posted by RandomDelaySchedulerEn for "random" questions
 * that drew robotInstance 1. While roundEnabled is true, it sets secondPhase, clears
 * opponentAnswered, calls showRightFalse and takes the robot penalty. It then either schedules the
 * finish, if the player answered, or only increments responseCount.
 */
package com.talmetra.talmetra;

// Robot answers wrongly when the round delay ends.
class RoundEndTaskEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;

    RoundEndTaskEn(RandomDelaySchedulerEn scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        if(scheduler.activity.roundEnabled == true) {
            scheduler.activity.secondPhase = true;

            scheduler.activity.opponentAnswered = false;
            scheduler.activity.showRightFalse();
            scheduler.activity.headerFragment.subtractRoboPenalty();
            // Both player outcomes end the round.
            if (scheduler.activity.answered) {
                if (scheduler.activity.lastAnswerCorrect) {
                    scheduler.activity.scheduleFinish();
                } else if (!scheduler.activity.lastAnswerCorrect) {
                    scheduler.activity.scheduleFinish();
                }
            } else if (!scheduler.activity.answered) {
                // No finish is scheduled on this path; responseCount is the only counter changed.
                Game_Interface_online_En game = scheduler.activity;
                game.responseCount = game.responseCount + 1;

            }
        }
    }
}
