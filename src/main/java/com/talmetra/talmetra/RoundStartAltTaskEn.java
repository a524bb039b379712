package com.talmetra.talmetra;

// Robot answers correctly when the round delay ends, if the round is still open.
class RoundStartAltTaskEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;

    RoundStartAltTaskEn(RandomDelaySchedulerEn scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        // Rechecked because the posted task may run after the game has stopped.
        if(scheduler.activity.roundEnabled == true){
            // Unlike RoundStartTaskEn, this does nothing once running is false, so no miss is
            // counted and no flag is set.
            if(scheduler.activity.running) {
                scheduler.activity.showRightTrue();
                scheduler.activity.secondPhase = true;
                scheduler.activity.opponentAnswered = true;

                // The player answered first, so the robot scores and the round ends whatever the
                // player's result.
                if (scheduler.activity.answered) {
                    scheduler.activity.headerFragment.addRoboPoints();
                    scheduler.activity.questionFragment.addRoboPoints();
                    if (scheduler.activity.lastAnswerCorrect) {
                        scheduler.activity.scheduleFinish();
                    } else if (!scheduler.activity.lastAnswerCorrect) {
                        scheduler.activity.scheduleFinish();
                    }
                } else if (!scheduler.activity.answered) {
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
}
