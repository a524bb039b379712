package com.talmetra.talmetra;

class Robo8ResolveTask2 implements Runnable {

    final Robo8Opponent owner;

    Robo8ResolveTask2(Robo8Opponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The opponent is wrong. The flags are set before onOpponentWrong, so it sees the new
        // state.
        if (owner.game.gameRunning == true) {
            owner.game.opponentAnswered = true;
            owner.game.opponentCorrect = false;
            owner.game.onOpponentWrong();
            owner.game.opponentView.showWrong();

            // Unlike Robo8ResolveTask1, showResult runs only when the player was correct. Both
            // branches call nextQuestion.
            if (owner.game.playerAnswered) {
                if (!owner.game.playerCorrect) {
                    owner.game.nextQuestion();
                } else if (owner.game.playerCorrect) {
                    owner.game.resultPanel.showResult();
                    owner.game.nextQuestion();
                }
            } else if (!owner.game.playerAnswered) {
                // This path does not disable the player's answers.
                owner.game.opponentFirstCount = owner.game.opponentFirstCount + 1;
            }
        }
    }
}
