/*
 * Runnable for Robot2Scheduler's activity that, while the game is active, sets waitingNext, gives
 * the robot the turn and shows the right bar, then scores according to whether the player has
 * already answered; it does not check enabled.
 */
package com.talmetra.talmetra;

class RoundTimerTick implements Runnable {

    final Robot2Scheduler game;

    RoundTimerTick(Robot2Scheduler game) {
        this.game = game;
    }

    @Override
    public void run() {
        if ((game.activity.gameActive)) {
            game.activity.waitingNext = true;
            game.activity.roboTurn = true;
            game.activity.showRightBar();
            // If the player answered first, robot points are added in both the header and the
            // question fragment, and the round is finished whichever way answerCorrect is set.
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
