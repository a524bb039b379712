package com.talmetra.talmetra;

/**
 * Ends the question with waitingForAnswer false. On the player's turn it plays a tick and ends the
 * turn; otherwise it only counts the turn.
 */
class RoboFourSkipTask1 implements Runnable {
    final RoboFourOpponent owner;

    RoboFourSkipTask1(RoboFourOpponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.game.isRunning) {
            owner.game.roundStarted = true;
            owner.game.waitingForAnswer = false;

            owner.game.beginRound();

            owner.game.gameView.resetView();

            if (owner.game.isPlayerTurn) {
                owner.game.soundPlayer.playTick();

                if (owner.game.hasAnswered) {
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
