package com.talmetra.talmetra;

/**
 * Runs when the robot's scheduled answer time arrives, and records the robot as answering
 * correctly.
 */
class RoundTimerTick implements Runnable {

    final Robot2Scheduler game;

    RoundTimerTick(Robot2Scheduler game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Does nothing once the game has stopped, so a post that fires late cannot change answers
        // or scores.
        if ((game.activity.gameRunning)) {
            game.activity.robotAnswered = true;
            game.activity.robotCorrect = true;
            game.activity.showRobotCorrect();
            // The player has already answered, so the robot scores and the round completes,
            // whether the player was right or wrong.
            if (game.activity.playerAnswered) {
                game.activity.robotAnswerPanel.markCorrect();
                game.activity.robotScoreBoard.addPoint();
                if (game.activity.playerCorrect) {
                    game.activity.completeRound();
                }
                else if (!(game.activity.playerCorrect)) {
                    game.activity.completeRound();
                }
            }
            else if (!(game.activity.playerAnswered)) {
                // The robot answered first, so its first-answer count rises, the answer is
                // revealed and its scoreboard is set inactive.
                Integer temp_round = game.activity.robotFirstCount;
                game.activity.robotFirstCount = ++temp_round;
                game.activity.robotAnswerPanel.markFirst();
                game.activity.robotAnswerPanel.revealAnswer();
                game.activity.robotScoreBoard.addFirstPoint();
                game.activity.robotScoreBoard.setActive(false);
            }
        }
    }
}
