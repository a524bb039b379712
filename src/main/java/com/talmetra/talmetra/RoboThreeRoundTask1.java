package com.talmetra.talmetra;

/**
 * Ends the question with waitingForAnswer true. On the player's turn it shows the question, starts
 * the timer and ends the turn. Otherwise it counts the turn, shows the answers and hides the
 * timer.
 */
class RoboThreeRoundTask1 implements Runnable {
    final RoboThreeOpponent owner;

    RoboThreeRoundTask1(RoboThreeOpponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.game.isRunning) {
            owner.game.roundStarted = true;
            owner.game.waitingForAnswer = true;

            owner.game.prepareRound();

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
