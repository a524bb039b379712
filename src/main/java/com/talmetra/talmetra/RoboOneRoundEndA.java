package com.talmetra.talmetra;

class RoboOneRoundEndA implements Runnable {
    final RoboStrategy0 owner;

    RoboOneRoundEndA(RoboStrategy0 argOwner) {
        this.owner = argOwner;
    }

    @Override
    public void run() {
        if (this.owner.activity.gameRunning) {
            owner.activity.opponentAnswered = true;
            owner.activity.opponentCorrect = false;
            owner.activity.onOpponentWrong();
            owner.activity.questionView.showOpponentWrong();
            // Both branches move on, and the wrong sound plays whatever the player answered. If
            // the player has not answered, only opponentFirstCount rises.
            if (owner.activity.playerAnswered) {
                owner.activity.wrongEffect.playWrong();
                if (owner.activity.playerCorrect) {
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
