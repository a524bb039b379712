package com.talmetra.talmetra;

// Robot answers correctly when the round delay ends, if the round is still open.
class RoundStartAltTaskEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;

    RoundStartAltTaskEn(RandomDelaySchedulerEn scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        // Rechecked because the posted task may run after the game has stopped.
        if(scheduler.activity.gameRunning == true){
            // Unlike RoundStartTaskEn, this does nothing once roundOpen is false, so no miss is
            // counted and no flag is set.
            if(scheduler.activity.roundOpen) {
                scheduler.activity.showOpponentCorrect();
                scheduler.activity.opponentAnswered = true;
                scheduler.activity.opponentCorrect = true;

                // The player answered first, so the robot's choice is shown and play advances
                // whatever the player's result.
                if (scheduler.activity.playerAnswered) {
                    scheduler.activity.opponentPanel.markCorrect();
                    scheduler.activity.answerPanel.showOpponentChoice();
                    if (scheduler.activity.playerCorrect) {
                        scheduler.activity.nextQuestion();
                    } else if (!scheduler.activity.playerCorrect) {
                        scheduler.activity.nextQuestion();
                    }
                } else if (!scheduler.activity.playerAnswered) {
                    Game_Interface_online_En game = scheduler.activity;
                    game.missedCount = game.missedCount + 1;
                    scheduler.activity.opponentPanel.markWinner();
                    scheduler.activity.opponentPanel.stopTimer();
                    scheduler.activity.answerPanel.showCorrectAnswer();
                    scheduler.activity.answerPanel.setAnswersEnabled(false);

                }
            }
        }
    }
}
