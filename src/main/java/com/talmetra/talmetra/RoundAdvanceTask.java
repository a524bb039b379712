package com.talmetra.talmetra;

/**
 * The correct-answer task for mode "true".
 */
class RoundAdvanceTask implements Runnable {

    final RoboRoundScheduler4 game;

    RoundAdvanceTask(RoboRoundScheduler4 game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Also requires enabled, so a correct answer that fires after the window has
        // closed changes nothing.
        if ((game.game.gameActive)&&(game.game.enabled)) {
            game.game.showRightBar();
            game.game.waitingNext = true;
            game.game.roboTurn = true;
            // The player has already answered, so the robot scores and the round completes.
            if (game.game.answered) {
                game.game.headerFragment.addRoboPoints();
                game.game.questionFragment.addRoboPoints();
                if (game.game.answerCorrect) {
                    game.game.scheduleFinish();
                }
                else if (!(game.game.answerCorrect)) {
                    game.game.scheduleFinish();
                }
            }
            else if (!(game.game.answered)) {
                // The robot answered first, so its first-answer count rises, it takes the first-
                // answer bonus and the player loses bonus points.
                Integer temp_round = game.game.turnCount;
                game.game.turnCount = ++temp_round;
                game.game.headerFragment.addRoboBonus();
                game.game.headerFragment.subtractPlayerPenalty();
                game.game.questionFragment.addRoboBonus();
                game.game.questionFragment.adjustPlayerPenalty(false);
            }
        }
    }
}
