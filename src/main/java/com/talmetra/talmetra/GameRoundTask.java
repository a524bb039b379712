package com.talmetra.talmetra;

class GameRoundTask implements Runnable {

    final GameController controller;

    GameRoundTask(GameController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.gameInterface.roundEnabled) {
            // Runs only while roundEnabled and running both hold.
            if (controller.gameInterface.running) {
                controller.gameInterface.showRightTrue();
                controller.gameInterface.secondPhase = true;
                controller.gameInterface.opponentAnswered = true;
                if (controller.gameInterface.answered) {
                    // The player has answered, so the robot scores and the round ends.
                    controller.gameInterface.headerFragment.addRoboPoints();
                    controller.gameInterface.questionFragment.addRoboPoints();
                    if (controller.gameInterface.lastAnswerCorrect) {
                        controller.gameInterface.scheduleFinish();
                    } else if (!controller.gameInterface.lastAnswerCorrect) {
                        controller.gameInterface.scheduleFinish();
                    }
                } else if (!controller.gameInterface.answered) {
                    controller.gameInterface.responseCount++;
                    // The robot answered first and right: it takes the first-answer bonus and the
                    // player loses bonus points.
                    controller.gameInterface.headerFragment.addRoboBonus();
                    controller.gameInterface.headerFragment.subtractPlayerBonus();
                    controller.gameInterface.questionFragment.addRoboBonus();
                    controller.gameInterface.questionFragment.adjustPlayerBonus(false);
                }
            }
        }
    }
}
