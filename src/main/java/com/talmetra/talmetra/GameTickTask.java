/*
 * Runnable, run against a GameController, that applies a wrong robot answer to the current round
 * while its gameInterface has roundEnabled set; when roundEnabled is false it does nothing.
 */
package com.talmetra.talmetra;

class GameTickTask implements Runnable {

    final GameController controller;

    GameTickTask(GameController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.gameInterface.roundEnabled) {
            // The robot has answered, and wrongly.
            controller.gameInterface.secondPhase = true;
            controller.gameInterface.opponentAnswered = false;
            controller.gameInterface.showRightFalse();
            // Only the header fragment loses the robot penalty here; the question fragment is not
            // updated.
            controller.gameInterface.headerFragment.subtractRoboPenalty();
            if (controller.gameInterface.answered) {
                // Both branches end the round.
                if (controller.gameInterface.lastAnswerCorrect) {
                    controller.gameInterface.scheduleFinish();
                } else if (!controller.gameInterface.lastAnswerCorrect) {
                    controller.gameInterface.scheduleFinish();
                }
            } else if (!controller.gameInterface.answered) {
                // With no player answer yet, this response is only counted and the round stays
                // open for the player.
                controller.gameInterface.responseCount++;
            }
        }
    }
}
