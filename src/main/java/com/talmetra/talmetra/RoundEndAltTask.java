package com.talmetra.talmetra;

// Robot answers wrongly when the round delay ends.
class RoundEndAltTask implements Runnable {
    final RandomDelayScheduler scheduler;

    RoundEndAltTask(RandomDelayScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // Rechecked because the posted task may run after the game has stopped.
        if(scheduler.activity.gameRunning == true) {

            scheduler.activity.opponentAnswered = true;

            scheduler.activity.opponentCorrect = false;
            scheduler.activity.showOpponentWrong();
            scheduler.activity.opponentPanel.markWrong();

            if (scheduler.activity.playerAnswered) {
                // Unlike RoundEndTask, the player panel is refreshed only when the player was
                // correct.
                if (scheduler.activity.playerCorrect) {

                    scheduler.activity.playerPanel.refresh();
                    scheduler.activity.nextQuestion();
                } else if (!scheduler.activity.playerCorrect) {
                    scheduler.activity.nextQuestion();
                }
            } else if (!scheduler.activity.playerAnswered) {
                Game_Interface_online game = scheduler.activity;
                game.missedCount = game.missedCount + 1;

            }
        }
    }

}
