/*
 * Posted by RoboStrategy5 ahead of Robo6StepTask3; it calls game.showRoboHelp(someOtherCase2) only
 * while roundEnabled holds and the step task's delay is at least 3000 ms.
 */
package com.talmetra.talmetra;

class Robo6HintTask3 implements Runnable {
    final RoboStrategy5 parent;
    final Integer delay;
    final Integer someOtherCase2;

    Robo6HintTask3(RoboStrategy5 parent, Integer delay, Integer someOtherCase2) {
        this.parent = parent;
        this.delay = delay;
        this.someOtherCase2 = someOtherCase2;
    }

    public void run() { if(parent.game.roundEnabled && delay >= 3000) parent.game.showRoboHelp(someOtherCase2); }
}
