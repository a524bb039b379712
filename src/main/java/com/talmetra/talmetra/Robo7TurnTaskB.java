package com.talmetra.talmetra;

class Robo7TurnTaskB implements Runnable {
    final RoboStrategy6 owner;

    Robo7TurnTaskB(RoboStrategy6 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if(!this.owner.game.roundEnabled) return;

        this.owner.game.secondPhase = true;
        this.owner.game.opponentAnswered = true;
        this.owner.game.showRightTrue();
        // Once the player has answered, the robot scores and the round ends. Otherwise the robot
        // takes the first-answer bonus and the player loses bonus points.
        if (this.owner.game.answered) {
            this.owner.game.headerFragment.addRoboPoints();
            this.owner.game.questionFragment.addRoboPoints();
            if(this.owner.game.lastAnswerCorrect) {
                this.owner.game.scheduleFinish();
            }else if(!this.owner.game.lastAnswerCorrect){
                this.owner.game.scheduleFinish();
            }
        } else if(!this.owner.game.answered){
            this.owner.game.responseCount++;
            this.owner.game.headerFragment.addRoboBonus();
            this.owner.game.headerFragment.subtractPlayerBonus();
            this.owner.game.questionFragment.addRoboBonus();
            this.owner.game.questionFragment.adjustPlayerBonus(false);
        }

    }
}
