package com.talmetra.talmetra;

// Robot answers wrongly when the round delay ends.
class RoundEndTaskEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;

    RoundEndTaskEn(RandomDelaySchedulerEn scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {

        // Rechecked at run time because the posted task fires even if the game ended meanwhile.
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
                Game_Interface_online_En game = scheduler.activity;
                game.missedCount = game.missedCount + 1;

            }
        }
    }
}
