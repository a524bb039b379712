package com.talmetra.talmetra;

/**
 * Ends the round with the opponent wrong. The flags are set before onOpponentWrong, so it sees the
 * new state.
 */
class Robo8ResolveTask1 implements Runnable {

    final Robo8Opponent owner;

    Robo8ResolveTask1(Robo8Opponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if  (owner.game.gameRunning == true) {
            owner.game.opponentAnswered = true;
            owner.game.opponentCorrect = false;
            owner.game.onOpponentWrong();
            owner.game.opponentView.showWrong();

            // The result is shown whatever playerCorrect is, and both branches then call
            // nextQuestion.
            if (owner.game.playerAnswered) {
                owner.game.resultPanel.showResult();
                if (!owner.game.playerCorrect) {
                    owner.game.nextQuestion();
                } else if (owner.game.playerCorrect) {
                    owner.game.nextQuestion();
                }
            } else if (!owner.game.playerAnswered) {
                // This path does not disable the player's answers.
                owner.game.opponentFirstCount = owner.game.opponentFirstCount + 1;
            }
        }
    }
}
