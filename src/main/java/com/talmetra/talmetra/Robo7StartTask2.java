package com.talmetra.talmetra;

class Robo7StartTask2 implements Runnable {

    final Robo7Opponent owner;

    Robo7StartTask2(Robo7Opponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // enabled is also required. showRightBar runs before the flags are set, so it
        // sees their previous values.
        if(owner.game.gameActive==true && owner.game.enabled==true) {

            owner.game.showRightBar();
            owner.game.waitingNext = true;
            owner.game.roboTurn = true;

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
