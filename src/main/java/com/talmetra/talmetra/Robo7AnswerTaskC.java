/*
 * Calls showRoboHelp with choice, 1 or 2, on a RoboStrategy6 "false"-mode turn, unless the round
 * is off or the turn length, delay, is below 3000 ms.
 */
package com.talmetra.talmetra;

class Robo7AnswerTaskC implements Runnable {
    final RoboStrategy6 owner;
    final Integer delay;
    final Integer choice;

    Robo7AnswerTaskC(RoboStrategy6 owner, Integer delay, Integer choice) {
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
