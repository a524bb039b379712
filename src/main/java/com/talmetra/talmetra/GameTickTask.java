package com.talmetra.talmetra;

class GameTickTask implements Runnable {

    final GameController controller;

    GameTickTask(GameController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Does nothing once the game has stopped.
        if (controller.gameInterface.running) {
            // Each tick reopens answering: an answer is awaited and answers are unlocked.
            controller.gameInterface.awaitingAnswer = true;
            controller.gameInterface.answerLocked = false;
            controller.gameInterface.refreshDisplay();
            controller.gameInterface.timer.tick();
            if (controller.gameInterface.humanTurn) {
                // Both branches advance the question. A second chance first clears the previous
                // answers.
                if (controller.gameInterface.secondChance) {
                    controller.gameInterface.answerPanel.clearAnswers();
                    controller.gameInterface.advanceQuestion();
                } else if (!controller.gameInterface.secondChance) {
                    controller.gameInterface.advanceQuestion();
                }
            } else if (!controller.gameInterface.humanTurn) {
                controller.gameInterface.turnCounter++;
            }
        }
    }
}
