package com.talmetra.talmetra;

class GameRoundTask implements Runnable {

    final GameController controller;

    GameRoundTask(GameController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.gameInterface.running) {
            // Runs only while the game is both running and ready to start.
            if (controller.gameInterface.readyToStart) {
                controller.gameInterface.prepareRound();
                controller.gameInterface.awaitingAnswer = true;
                // Unlike a tick, a new round starts with answers locked.
                controller.gameInterface.answerLocked = true;
                if (controller.gameInterface.humanTurn) {
                    // On a human turn, the timer and scoreboard are reset before the first
                    // question.
                    controller.gameInterface.timer.reset();
                    controller.gameInterface.scoreboard.reset();
                    if (controller.gameInterface.secondChance) {
                        controller.gameInterface.advanceQuestion();
                    } else if (!controller.gameInterface.secondChance) {
                        controller.gameInterface.advanceQuestion();
                    }
                } else if (!controller.gameInterface.humanTurn) {
                    controller.gameInterface.turnCounter++;
                    // On the other turn, the timer is started and stopped at once, and the
                    // scoreboard is refreshed and then hidden.
                    controller.gameInterface.timer.start();
                    controller.gameInterface.timer.stop();
                    controller.gameInterface.scoreboard.refresh();
                    controller.gameInterface.scoreboard.setVisible(false);
                }
            }
        }
    }
}
