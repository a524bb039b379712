package com.talmetra.talmetra;

// Robot answers correctly when the round delay ends, if the round is still open.
class RoundStartAltTask implements Runnable {
    final RandomDelayScheduler scheduler;

    RoundStartAltTask(RandomDelayScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        // Rechecked because the posted task may run after the game has stopped.
        if(scheduler.activity.gameActive == true){
            // Unlike RoundStartTask, this does nothing once enabled is false, so no miss is
            // counted and no flag is set.
            if(scheduler.activity.enabled) {
                scheduler.activity.showRightBar();
                scheduler.activity.waitingNext = true;
                scheduler.activity.roboTurn = true;

                // The player answered first, so the robot scores and the round ends whatever the
                // player's result.
                if (scheduler.activity.answered) {
                    scheduler.activity.headerFragment.addRoboPoints();
                    scheduler.activity.questionFragment.addRoboPoints();
                    if (scheduler.activity.answerCorrect) {
                        scheduler.activity.scheduleFinish();
                    } else if (!scheduler.activity.answerCorrect) {
                        scheduler.activity.scheduleFinish();
                    }
                } else if (!scheduler.activity.answered) {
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
}
