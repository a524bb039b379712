package com.talmetra.talmetra;

class Robo8StartTask2 implements Runnable {

    final Robo8Opponent owner;

    Robo8StartTask2(Robo8Opponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // roundActive is also required. onOpponentCorrect runs before the flags are set, so it
        // sees their previous values.
        if(owner.game.gameRunning==true && owner.game.roundActive==true) {

            owner.game.onOpponentCorrect();
            owner.game.opponentAnswered = true;
            owner.game.opponentCorrect = true;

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
