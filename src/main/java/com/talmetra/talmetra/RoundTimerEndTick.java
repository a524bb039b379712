package com.talmetra.talmetra;

/**
 * Runs when the robot's scheduled answer time arrives, and records the robot as answering wrongly.
 */
class RoundTimerEndTick implements Runnable {

    final Robot2Scheduler game;

    RoundTimerEndTick(Robot2Scheduler game) {
        this.game = game;
    }

    @Override
    public void run() {
        if ((game.activity.gameRunning)) {
            game.activity.robotAnswered = true;
            game.activity.robotCorrect = false;
            game.activity.showRobotWrong();
            game.activity.robotAnswerPanel.markWrong();
            // The player answered first, so they score only if correct, and the round completes
            // either way.
            if (game.activity.playerAnswered) {
                if (game.activity.playerCorrect) {
                    game.activity.playerScoreBoard.awardPoint();
                    game.activity.completeRound();
                }
                else if (!(game.activity.playerCorrect)) {
                    game.activity.completeRound();
                }
            }
            else if (!(game.activity.playerAnswered)) {
                // The player has not answered yet, so only the first-answer count rises and nobody
                // scores.
                Integer temp_round = game.activity.robotFirstCount;
                game.activity.robotFirstCount = ++temp_round;
            }
        }
    }
}
