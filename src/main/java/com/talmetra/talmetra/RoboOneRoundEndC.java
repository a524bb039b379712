package com.talmetra.talmetra;

class RoboOneRoundEndC implements Runnable {
    final RoboStrategy0 owner;

    RoboOneRoundEndC(RoboStrategy0 owner) {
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
                // Unlike RoboOneRoundEndA, the wrong sound plays only when the player answered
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
