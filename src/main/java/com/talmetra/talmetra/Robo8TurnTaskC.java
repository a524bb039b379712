/*
 * Settles a RoboStrategy7 "false"-mode turn the same way as Robo8TurnTaskA: secondPhase is set,
 * opponentAnswered is cleared, showRightFalse is called and the header takes the robot penalty,
 * then the round finishes if the player has answered.
 */
package com.talmetra.talmetra;

class Robo8TurnTaskC implements Runnable {
    final RoboStrategy7 owner;

    Robo8TurnTaskC(RoboStrategy7 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // A disabled round makes this a no-op.
        if(!this.owner.game.roundEnabled) return;

        this.owner.game.secondPhase = true;
        this.owner.game.opponentAnswered = false;
        this.owner.game.showRightFalse();
        this.owner.game.headerFragment.subtractRoboPenalty();
        // Both outcomes end the round. An unanswered player only raises responseCount.
        if (this.owner.game.answered) {
            if(this.owner.game.lastAnswerCorrect) {
                this.owner.game.scheduleFinish();
            }else if(!this.owner.game.lastAnswerCorrect){
                this.owner.game.scheduleFinish();
            }
        } else if(!this.owner.game.answered){
            this.owner.game.responseCount++;
        }

    }
}
