/*
 * Calls showRoboHelp with choice, 1 to 3, on a RoboStrategy7 "random" turn with mainBranch 0,
 * unless the round is off or the turn length, delay, is below 3000 ms.
 */
package com.talmetra.talmetra;

class Robo8AnswerTaskB implements Runnable {
    final RoboStrategy7 owner;
    final Integer delay;
    final Integer choice;

    Robo8AnswerTaskB(RoboStrategy7 owner, Integer delay, Integer choice) {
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
