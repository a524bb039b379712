package com.talmetra.talmetra;

// Robot answers wrongly when the round delay ends.
class RoundEndTask implements Runnable {
    final RandomDelayScheduler scheduler;

    RoundEndTask(RandomDelayScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        // This is checked at run time because the posted task fires even if the game ended
        // meanwhile.
        if(scheduler.activity.gameRunning == true) {
            scheduler.activity.opponentAnswered = true;
            scheduler.activity.opponentCorrect = false;
            scheduler.activity.showOpponentWrong();
            scheduler.activity.opponentPanel.markWrong();
            // Both player outcomes advance to the next question. Only the player panel refresh
            // depends on the player having answered.
            if (scheduler.activity.playerAnswered) {
                scheduler.activity.playerPanel.refresh();
                if (scheduler.activity.playerCorrect) {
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
