package com.talmetra.talmetra;

// Lets the robot use a hint when the round is long enough.
class HintTimerFourEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;
    final Integer delay;
    final Integer choice;

    HintTimerFourEn(RandomDelaySchedulerEn scheduler, Integer roundDelay, Integer hint) {
        this.scheduler = scheduler;
        this.delay = roundDelay;
        this.choice = hint;
    }

    @Override
    public void run() {
        if(scheduler.activity.roundEnabled){
            // Rounds under 3000 ms use no hint. Posted for "true" questions, so choice is
            // resultRecurrence, 1 to 3.
            if (this.delay >= 3000) {
                scheduler.activity.showRoboHelp(this.choice);
            }
        }
    }

}
