package com.talmetra.talmetra;

class Robo7StartTask1 implements Runnable {

    final Robo7Opponent owner;

    Robo7StartTask1(Robo7Opponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only gameActive is checked, not enabled. The flags are set before
        // showRightBar, so it sees them.
        if  (owner.game.gameActive == true) {
            owner.game.waitingNext = true;
            owner.game.roboTurn = true;
            owner.game.showRightBar();

            if (owner.game.answered) {
                owner.game.headerFragment.addRoboPoints();
                owner.game.questionFragment.addRoboPoints();
                // Both branches call scheduleFinish, so the round always advances once the player
                // has answered.
                if (!owner.game.answerCorrect) {
                    owner.game.scheduleFinish();
                } else if (owner.game.answerCorrect) {
                    owner.game.scheduleFinish();
                }
            } else if (!owner.game.answered) {
                // The robot answered first and right: it takes the first-answer bonus and the
                // player loses bonus points.
                owner.game.turnCount = owner.game.turnCount + 1;
                owner.game.headerFragment.addRoboBonus();
                owner.game.headerFragment.subtractPlayerPenalty();
                owner.game.questionFragment.addRoboBonus();
                owner.game.questionFragment.adjustPlayerPenalty(false);
            }
        }
    }
}
