/*
 * Settles a RoboStrategy6 "random" turn with mainBranch 1: it sets secondPhase, clears
 * opponentAnswered, calls showRightFalse and takes the robot penalty in the header. Nothing runs
 * once the round is disabled.
 */
package com.talmetra.talmetra;

class Robo7TurnTaskA implements Runnable {
    final RoboStrategy6 owner;

    Robo7TurnTaskA(RoboStrategy6 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if(!this.owner.game.roundEnabled) return;

        this.owner.game.secondPhase = true;
        this.owner.game.opponentAnswered = false;
        this.owner.game.showRightFalse();
        // Only the header fragment takes the penalty; questionFragment is not touched here.
        this.owner.game.headerFragment.subtractRoboPenalty();

        // Both player outcomes end the round. If the player hasn't answered, only responseCount
        // rises.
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
