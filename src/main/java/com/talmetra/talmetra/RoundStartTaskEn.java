/*
 * Posted by RandomDelaySchedulerEn when a "random" question draws robotInstance 0. While
 * roundEnabled is true, it sets secondPhase and opponentAnswered and calls showRightTrue, then
 * splits on whether the player has answered. If so, the robot gains points in both the header and
 * question fragments and the finish is scheduled. If not, responseCount rises and the robot bonus
 * is added while the player bonus is reduced in both fragments.
 */
package com.talmetra.talmetra;

// Robot answers correctly when the round delay ends.
class RoundStartTaskEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;

    RoundStartTaskEn(RandomDelaySchedulerEn scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        if(scheduler.activity.roundEnabled == true) {
            scheduler.activity.secondPhase = true;

            scheduler.activity.opponentAnswered = true;
            scheduler.activity.showRightTrue();
            // The player answered first, so the robot scores and the round ends either way.
            if (scheduler.activity.answered) {
                scheduler.activity.headerFragment.addRoboPoints();
                scheduler.activity.questionFragment.addRoboPoints();
                if (scheduler.activity.lastAnswerCorrect) {
                    scheduler.activity.scheduleFinish();
                } else if (!scheduler.activity.lastAnswerCorrect) {
                    scheduler.activity.scheduleFinish();
                }
            } else if (!scheduler.activity.answered) {
                // This path never calls scheduleFinish, so ending the round is left to other code.
                Game_Interface_online_En game = scheduler.activity;
                game.responseCount = game.responseCount + 1;
                scheduler.activity.headerFragment.addRoboBonus();
                scheduler.activity.headerFragment.subtractPlayerBonus();
                scheduler.activity.questionFragment.addRoboBonus();
                scheduler.activity.questionFragment.adjustPlayerBonus(false);

            }
        }
    }
}
