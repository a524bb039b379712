/*
 * Round runnable posted at the answer time in mode "false": while the game is active it sets
 * waitingNext, clears roboTurn, hides the right bar and subtracts robot points in the header
 * fragment.
 */
package com.talmetra.talmetra;

class Robo3RoundTaskC implements Runnable {

    final RoboRoundScheduler3 game;

    Robo3RoundTaskC(RoboRoundScheduler3 game) {
        this.game = game;
    }

    @Override
    public void run() {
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
                // If the player has not answered yet, turnCount rises by one and no finish is
                // scheduled.
                Integer temp_round = game.game.turnCount;
                game.game.turnCount = ++temp_round;
            }
        }
    }
}
