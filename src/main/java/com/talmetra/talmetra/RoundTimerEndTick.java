/*
 * Runnable for Robot2Scheduler's activity that, while the game is active, sets waitingNext, ends
 * the robot's turn, hides the right bar and subtracts robot points in the header before checking
 * the player's answer.
 */
package com.talmetra.talmetra;

class RoundTimerEndTick implements Runnable {

    final Robot2Scheduler game;

    RoundTimerEndTick(Robot2Scheduler game) {
        this.game = game;
    }

    @Override
    public void run() {
        if ((game.activity.gameActive)) {
            game.activity.waitingNext = true;
            game.activity.roboTurn = false;
            game.activity.hideRightBar();
            game.activity.headerFragment.subtractRoboPoints();
            // The player answered first, so the round completes either way.
            if (game.activity.answered) {
                if (game.activity.answerCorrect) {
                    game.activity.scheduleFinish();
                }
                else if (!(game.activity.answerCorrect)) {
                    game.activity.scheduleFinish();
                }
            }
            else if (!(game.activity.answered)) {
                // With no player answer yet, turnCount goes up by one and no finish is scheduled.
                Integer temp_round = game.activity.turnCount;
                game.activity.turnCount = ++temp_round;
            }
        }
    }
}
