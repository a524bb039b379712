/*
 * Calls showRoboHelp with choice, 1 or 2, on a RoboStrategy7 "random" turn with mainBranch 1,
 * unless the round is off or the turn length, delay, is below 3000 ms.
 */
package com.talmetra.talmetra;

class Robo8AnswerTaskA implements Runnable {
    final RoboStrategy7 owner;
    final Integer delay;
    final Integer choice;

    Robo8AnswerTaskA(RoboStrategy7 owner, Integer delay, Integer choice) {
        this.owner = owner;
        this.delay = delay;
        this.choice = choice;
    }
    @Override
    public void run() {

        if(!this.owner.game.roundEnabled || delay < 3000) return;

        this.owner.game.showRoboHelp(this.choice);

    }
}
