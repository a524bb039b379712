package com.talmetra.talmetra;

/**
 * The correct-answer task for coin-flip mode.
 */
class Robo3RoundTaskB implements Runnable {

    final RoboRoundScheduler3 game;

    Robo3RoundTaskB(RoboRoundScheduler3 game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Does nothing once the game has stopped.
        if ((game.game.gameRunning)) {
            game.game.robotAnswered = true;
            game.game.robotCorrect = true;
            game.game.showRobotCorrect();
            // The player has already answered, so the robot scores and the round completes.
            if (game.game.playerAnswered) {
                game.game.robotAnswerPanel.markCorrect();
                game.game.robotScoreBoard.addPoint();
                if (game.game.playerCorrect) {
                    game.game.completeRound();
                }
                else if (!(game.game.playerCorrect)) {
                    game.game.completeRound();
                }
            }
            else if (!(game.game.playerAnswered)) {
                // The robot answered first, so its first-answer count rises, the answer is
                // revealed and its scoreboard is set inactive.
                Integer temp_round = game.game.robotFirstCount;
                game.game.robotFirstCount = ++temp_round;
                game.game.robotAnswerPanel.markFirst();
                game.game.robotAnswerPanel.revealAnswer();
                game.game.robotScoreBoard.addFirstPoint();
                game.game.robotScoreBoard.setActive(false);
            }
        }
    }
}
