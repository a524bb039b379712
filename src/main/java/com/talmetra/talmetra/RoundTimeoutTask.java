/*
 * Closes the robot's side of a round: while the game is active it marks the round as waiting,
 * hides the right bar and takes robot points off the header. It then schedules the finish if the
 * player has answered, or else only counts the round.
 */
package com.talmetra.talmetra;

class RoundTimeoutTask implements Runnable {

    final RoboRoundScheduler4 game;

    RoundTimeoutTask(RoboRoundScheduler4 game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Only gameActive is checked here, not enabled as in RoundAdvanceTask.
        if ((game.game.gameActive)) {
            game.game.waitingNext = true;
            game.game.roboTurn = false;
            game.game.hideRightBar();
            game.game.headerFragment.subtractRoboPoints();
            // The player answered first, so the round completes either way.
            if (game.game.answered) {
                if (game.game.answerCorrect) {
                    game.game.scheduleFinish();
                }
                else if (!(game.game.answerCorrect)) {
                    game.game.scheduleFinish();
                }
            }
            else if (!(game.game.answered)) {
                // The boxed count goes up by one, e.g. 3 becomes 4, with no finish scheduled.
                Integer temp_round = game.game.turnCount;
                game.game.turnCount = ++temp_round;
            }
        }
    }
}
