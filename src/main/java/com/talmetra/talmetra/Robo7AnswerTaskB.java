/*
 * Calls showRoboHelp with choice, 1 to 3, on a RoboStrategy6 "random" turn with mainBranch 0,
 * unless the round is off or the turn length, delay, is below 3000 ms.
 */
package com.talmetra.talmetra;

class Robo7AnswerTaskB implements Runnable {
    final RoboStrategy6 owner;
    final Integer delay;
    final Integer choice;

    Robo7AnswerTaskB(RoboStrategy6 owner, Integer delay, Integer choice) {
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
