package com.talmetra.talmetra;

class RoboTwoRoundEndD implements Runnable {
    final RoboStrategy1 owner;

    RoboTwoRoundEndD(RoboStrategy1 argOwner) {
        this.owner = argOwner;
    }

    @Override
    public void run() {
        // Unlike RoboTwoRoundEndB, nothing happens unless opponentMayAnswer is set.
        // onOpponentCorrect runs before the flags below are set, so it sees their earlier values.
        if (this.owner.activity.gameRunning && owner.activity.opponentMayAnswer) {
            owner.activity.onOpponentCorrect();
            owner.activity.opponentAnswered = true;
            owner.activity.opponentCorrect = true;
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
