/*
 * Round runnable that RoboRoundScheduler4 posts at the answer time on the "random" path with
 * choice 0: while the game is active it gives the robot the turn, shows the right bar and scores
 * according to whether the player has answered.
 */
package com.talmetra.talmetra;

class Robo4RoundTaskB implements Runnable {

    final RoboRoundScheduler4 game;

    Robo4RoundTaskB(RoboRoundScheduler4 game) {
        this.game = game;
    }

    @Override
    public void run() {
        if ((game.game.gameActive)) {
            game.game.waitingNext = true;
            game.game.roboTurn = true;
            game.game.showRightBar();
            // When the player has already answered, robot points go to both fragments and the
            // round is finished regardless of answerCorrect.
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
