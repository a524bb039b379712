package com.talmetra.talmetra;

/**
 * The wrong-answer task for coin-flip mode.
 */
class Robo4RoundTaskA implements Runnable {

    final RoboRoundScheduler4 game;

    Robo4RoundTaskA(RoboRoundScheduler4 game) {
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
            if (game.game.playerAnswered) {
                game.game.playerScoreBoard.awardPoint();
                if (game.game.playerCorrect) {
                    game.game.completeRound();
                }
                else if (!(game.game.playerCorrect)) {
                    game.game.completeRound();
                }
            }
            else if (!(game.game.playerAnswered)) {
                Integer temp_round = game.game.robotFirstCount;
                game.game.robotFirstCount = ++temp_round;
            }
        }
    }
}
