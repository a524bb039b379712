package com.talmetra.talmetra;

/**
 * Like RoboThreeSkipTask1, but on the player's turn the tick plays only if the player has already
 * answered.
 */
class RoboThreeSkipTask2 implements Runnable {
    final RoboThreeOpponent owner;

    RoboThreeSkipTask2(RoboThreeOpponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Does nothing if the game stopped during the delay.
        if (owner.game.isRunning) {

            owner.game.roundStarted = true;
            owner.game.waitingForAnswer = false;

            owner.game.beginRound();

            owner.game.gameView.resetView();

            if (owner.game.isPlayerTurn) {
                if (owner.game.hasAnswered) {
                    owner.game.soundPlayer.playTick();
                    owner.game.endTurn();
                } else if (!owner.game.hasAnswered) {
                    owner.game.endTurn();
                }
            } else if (!owner.game.isPlayerTurn) {
                owner.game.turnCount++;
            }
        }
    }
}
