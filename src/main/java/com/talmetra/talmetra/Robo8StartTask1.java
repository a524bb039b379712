package com.talmetra.talmetra;

class Robo8StartTask1 implements Runnable {

    final Robo8Opponent owner;

    Robo8StartTask1(Robo8Opponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only gameRunning is checked, not roundActive. The flags are set before
        // onOpponentCorrect, so it sees them.
        if  (owner.game.gameRunning == true) {
            owner.game.opponentAnswered = true;
            owner.game.opponentCorrect = true;
            owner.game.onOpponentCorrect();

            if (owner.game.playerAnswered) {
                owner.game.opponentView.showCorrect();
                owner.game.answerPanel.finishRound();
                // Both branches call nextQuestion, so the round always advances once the player
                // has answered.
                if (!owner.game.playerCorrect) {
                    owner.game.nextQuestion();
                } else if (owner.game.playerCorrect) {
                    owner.game.nextQuestion();
                }
            } else if (!owner.game.playerAnswered) {
                // The opponent answered first, so the answer is revealed and answering is disabled
                // instead of advancing.
                owner.game.opponentFirstCount = owner.game.opponentFirstCount + 1;
                owner.game.opponentView.markAnswered();
                owner.game.opponentView.showWaiting();
                owner.game.answerPanel.revealAnswer();
                owner.game.answerPanel.setAnswersEnabled(false);
            }
        }
    }
}
