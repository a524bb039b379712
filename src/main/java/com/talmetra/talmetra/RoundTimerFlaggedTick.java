package com.talmetra.talmetra;

/**
 * This is the correct-answer tick, with the extra condition that the answer window must still be
 * open.
 */
class RoundTimerFlaggedTick implements Runnable {

    final Robot2Scheduler game;

    RoundTimerFlaggedTick(Robot2Scheduler game) {
        this.game = game;
    }

    @Override
    public void run() {
        // If enabled is false, a correct answer that fires after the window has closed is
        // dropped, and no flags or scores change.
        if ((game.activity.gameActive)&&(game.activity.enabled)) {
            game.activity.showRightBar();
            game.activity.waitingNext = true;
            game.activity.roboTurn = true;
            // The player has already answered, so the robot scores and the round completes.
            if (game.activity.answered) {
                game.activity.headerFragment.addRoboPoints();
                game.activity.questionFragment.addRoboPoints();
                if (game.activity.answerCorrect) {
                    game.activity.scheduleFinish();
                }
                else if (!(game.activity.answerCorrect)) {
                    game.activity.scheduleFinish();
                }
            }
            else if (!(game.activity.answered)) {
                // The robot answered first, so its first-answer count rises, it takes the first-
                // answer bonus and the player loses bonus points.
                Integer temp_round = game.activity.turnCount;
                game.activity.turnCount = ++temp_round;
                game.activity.headerFragment.addRoboBonus();
                game.activity.headerFragment.subtractPlayerPenalty();
                game.activity.questionFragment.addRoboBonus();
                game.activity.questionFragment.adjustPlayerPenalty(false);
            }
        }
    }
}
