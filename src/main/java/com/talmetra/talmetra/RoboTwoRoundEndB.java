package com.talmetra.talmetra;

class RoboTwoRoundEndB implements Runnable {
    final RoboStrategy1 owner;

    RoboTwoRoundEndB(RoboStrategy1 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.activity.gameRunning) {
            owner.activity.opponentAnswered = true;
            owner.activity.opponentCorrect = true;
            owner.activity.onOpponentCorrect();
            // If the player already answered, the robot's correct result is shown and play moves
            // on.
            if (owner.activity.playerAnswered) {
                owner.activity.questionView.showOpponentCorrect();
                owner.activity.correctEffect.playCorrect();
                if (owner.activity.playerCorrect) {
                    owner.activity.nextQuestion();
                } else if (!owner.activity.playerCorrect) {
                    owner.activity.nextQuestion();
                }
            } else if (!owner.activity.playerAnswered) {
                owner.activity.opponentFirstCount++;
                owner.activity.questionView.lockAnswers();
                owner.activity.questionView.revealAnswer();
                owner.activity.correctEffect.reset();
                owner.activity.correctEffect.setActive(false);
            }
        }
    }
}
