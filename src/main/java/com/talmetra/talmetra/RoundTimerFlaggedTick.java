package com.talmetra.talmetra;

/**
 * This is the correct-answer tick, with the extra condition that the answer window must still be
 * open.
 */
class RoundTimerFlaggedTick implements Runnable {

    final Robot2Scheduler game;

    RoundTimerFlaggedTick(Robot2Scheduler game) {
        this.game = game;
    }

    @Override
    public void run() {
        // If answerWindowOpen is false, a correct answer that fires after the window has closed is
        // dropped, and no flags or scores change.
        if ((game.activity.gameRunning)&&(game.activity.answerWindowOpen)) {
            game.activity.showRobotCorrect();
            game.activity.robotAnswered = true;
            game.activity.robotCorrect = true;
            // The player has already answered, so the robot scores and the round completes.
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
