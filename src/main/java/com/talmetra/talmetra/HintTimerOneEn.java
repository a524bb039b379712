package com.talmetra.talmetra;

// Lets the robot use a hint when the round is long enough.
class HintTimerOneEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;
    final Integer delay;
    final Integer choice;

    HintTimerOneEn(RandomDelaySchedulerEn scheduler, Integer roundDelay, Integer hint) {
        this.scheduler = scheduler;
        this.delay = roundDelay;
        this.choice = hint;
    }

    @Override
    public void run() {
        if(scheduler.activity.roundEnabled){
            // Rounds floored between 2500 and 2999 ms use no hint even when one is scheduled.
            // choice is hintRecurrence, 1 or 2.
            if (this.delay >= 3000) {
                scheduler.activity.showRoboHelp(this.choice);
            }
        }
    }

}
