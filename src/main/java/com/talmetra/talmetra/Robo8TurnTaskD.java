/*
 * Settles a RoboStrategy7 "true"-mode turn with opponentAnswered set. If the player has answered,
 * robot points go to both fragments and the round finishes; otherwise the robot takes the bonus
 * from the player.
 */
package com.talmetra.talmetra;

class Robo8TurnTaskD implements Runnable {
    final RoboStrategy7 owner;

    Robo8TurnTaskD(RoboStrategy7 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // Unlike Robo8TurnTaskB, this also stops once game.running is false.
        if (!this.owner.game.roundEnabled || !this.owner.game.running) return;

        // showRightTrue runs before the flags below are set, so it sees their previous values,
        // unlike in Robo8TurnTaskB.
        this.owner.game.showRightTrue();
        this.owner.game.secondPhase = true;
        this.owner.game.opponentAnswered = true;
        if (this.owner.game.answered) {
            this.owner.game.headerFragment.addRoboPoints();
            this.owner.game.questionFragment.addRoboPoints();
            if(this.owner.game.lastAnswerCorrect) {
                this.owner.game.scheduleFinish();
            }else if(!this.owner.game.lastAnswerCorrect){
                this.owner.game.scheduleFinish();
            }
        } else if(!this.owner.game.answered){
            // This path does not call scheduleFinish; it only raises responseCount and moves the
            // bonus in both fragments.
            this.owner.game.responseCount++;
            this.owner.game.headerFragment.addRoboBonus();
            this.owner.game.headerFragment.subtractPlayerBonus();
            this.owner.game.questionFragment.addRoboBonus();
            this.owner.game.questionFragment.adjustPlayerBonus(false);
        }

    }
}
