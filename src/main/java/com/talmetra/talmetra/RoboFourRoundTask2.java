package com.talmetra.talmetra;

/**
 * Like RoboFourRoundTask1, but it acts only when isReady is set, and it calls prepareRound before
 * setting the round flags.
 */
class RoboFourRoundTask2 implements Runnable {
    final RoboFourOpponent owner;

    RoboFourRoundTask2(RoboFourOpponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.game.isRunning) {
            // If isReady is false when this fires, the question ends with no state change, and
            // this task does not retry.
            if (owner.game.isReady) {
                owner.game.prepareRound();
                owner.game.roundStarted = true;
                owner.game.waitingForAnswer = true;

                if (owner.game.isPlayerTurn) {
                    owner.game.gameView.showQuestion();
                    owner.game.timerView.startTimer();

                    if (owner.game.hasAnswered) {
                        owner.game.endTurn();
                    } else if (!owner.game.hasAnswered) {
                        owner.game.endTurn();
                    }
                } else if (!owner.game.isPlayerTurn) {
                    owner.game.turnCount++;
                    owner.game.gameView.hideQuestion();
                    owner.game.gameView.showAnswers();
                    owner.game.timerView.stopTimer();
                    owner.game.timerView.setTimerVisible(false);
                }
            }
        }
    }
}
