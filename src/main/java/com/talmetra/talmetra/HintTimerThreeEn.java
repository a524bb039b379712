package com.talmetra.talmetra;

// Lets the robot use a hint when the round is long enough.
class HintTimerThreeEn implements Runnable {
    final RandomDelaySchedulerEn scheduler;
    final Integer delay;
    final Integer choice;

    HintTimerThreeEn(RandomDelaySchedulerEn scheduler, Integer roundDelay, Integer hint) {
        this.scheduler = scheduler;
        this.delay = roundDelay;
        this.choice = hint;
    }

    @Override
    public void run() {
        if(scheduler.activity.roundEnabled){
            // Rounds under 3000 ms use no hint. Posted for "false" questions, so choice is
            // hintRecurrence, 1 or 2.
            if (this.delay >= 3000) {
                scheduler.activity.showRoboHelp(this.choice);
            }
        }
    }

}
