package com.talmetra.talmetra;

class RoboTwoRoundEndC implements Runnable {
    final RoboStrategy1 owner;

    RoboTwoRoundEndC(RoboStrategy1 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.activity.gameRunning) {
            owner.activity.opponentAnswered = true;
            owner.activity.opponentCorrect = false;
            owner.activity.onOpponentWrong();
            owner.activity.questionView.showOpponentWrong();
            if (owner.activity.playerAnswered) {
                // Unlike RoboTwoRoundEndA, the wrong sound plays only when the player answered
                // correctly.
                if (owner.activity.playerCorrect) {
                    owner.activity.wrongEffect.playWrong();
                    owner.activity.nextQuestion();
                } else if (!owner.activity.playerCorrect) {
                    owner.activity.nextQuestion();
                }
            } else if (!owner.activity.playerAnswered) {
                owner.activity.opponentFirstCount++;
            }
        }
    }
}
