/*
 * Posted by RoboStrategy4 ahead of Robo5StepTask1; when it fires it calls
 * game.showRoboHelp(someOtherCase2), but only while roundEnabled holds and the step task's delay
 * is at least 3000 ms.
 */
package com.talmetra.talmetra;

class Robo5HintTask1 implements Runnable {
    final RoboStrategy4 parent;
    final Integer delay;
    final Integer someOtherCase2;
    Robo5HintTask1(RoboStrategy4 parent, Integer delay, Integer someOtherCase2) {
        this.parent = parent;
        this.delay = delay;
        this.someOtherCase2 = someOtherCase2;
    }

    public void run() {
        if(parent.game.roundEnabled && delay >= 3000) parent.game.showRoboHelp(someOtherCase2);
    }
}
