package com.talmetra.talmetra;

/**
 * The wrong-answer task for mode "false".
 */
class Robo3RoundTaskC implements Runnable {

    final RoboRoundScheduler3 game;

    Robo3RoundTaskC(RoboRoundScheduler3 game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Does nothing once the game has stopped.
        if ((game.game.gameRunning)) {
            game.game.robotAnswered = true;
            game.game.robotCorrect = false;
            game.game.showRobotWrong();
            game.game.robotAnswerPanel.markWrong();
            // The player answered first, so they score only if correct, and the round completes
            // either way.
            if (game.game.playerAnswered) {
                if (game.game.playerCorrect) {
                    game.game.playerScoreBoard.awardPoint();
                    game.game.completeRound();
                }
                else if (!(game.game.playerCorrect)) {
                    game.game.completeRound();
                }
            }
            else if (!(game.game.playerAnswered)) {
                // The player has not answered yet, so only the first-answer count rises.
                Integer temp_round = game.game.robotFirstCount;
                game.game.robotFirstCount = ++temp_round;
            }
        }
    }
}
