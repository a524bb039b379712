/*
 * Posted by RoboStrategy5 ahead of Robo6StepTask4; it calls game.showRoboHelp(someCase3) only
 * while roundEnabled holds and the step delay is at least 3000 ms.
 */
package com.talmetra.talmetra;

class Robo6HintTask4 implements Runnable {
    final RoboStrategy5 parent;
    final Integer delay;
    final Integer someCase3;

    Robo6HintTask4(RoboStrategy5 parent, Integer delay, Integer someCase3) {
        this.parent = parent;
        this.delay = delay;
        this.someCase3 = someCase3;
    }

    public void run() { if(parent.game.roundEnabled && delay >= 3000) parent.game.showRoboHelp(someCase3); }
}
