package com.talmetra.talmetra;

// Robot answers correctly when the round delay ends.
class RoundStartTaskEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;

    RoundStartTaskEn(RandomDelaySchedulerEn scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        // Rechecked because the task may fire after the game has stopped.
        if(scheduler.activity.gameRunning == true) {
            scheduler.activity.opponentAnswered = true;

            scheduler.activity.opponentCorrect = true;
            scheduler.activity.showOpponentCorrect();
            // The player answered first, so the robot's choice is shown and play advances either
            // way.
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
