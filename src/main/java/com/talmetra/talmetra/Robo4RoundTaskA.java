/*
 * Round runnable that RoboRoundScheduler4 posts at the answer time on the "random" path with
 * choice 1: while the game is active it ends the robot's turn, hides the right bar and subtracts
 * robot points.
 */
package com.talmetra.talmetra;

class Robo4RoundTaskA implements Runnable {

    final RoboRoundScheduler4 game;

    Robo4RoundTaskA(RoboRoundScheduler4 game) {
        this.game = game;
    }

    @Override
    public void run() {
        if ((game.game.gameActive)) {
            game.game.waitingNext = true;
            game.game.roboTurn = false;
            game.game.hideRightBar();
            game.game.headerFragment.subtractRoboPoints();
            // Both inner branches schedule the finish, so answerCorrect has no effect once the
            // player has answered.
            if (game.game.answered) {
                if (game.game.answerCorrect) {
                    game.game.scheduleFinish();
                }
                else if (!(game.game.answerCorrect)) {
                    game.game.scheduleFinish();
                }
            }
            else if (!(game.game.answered)) {
                // Without a player answer, turnCount is raised by one and the round goes on.
                Integer temp_round = game.game.turnCount;
                game.game.turnCount = ++temp_round;
            }
        }
    }
}
