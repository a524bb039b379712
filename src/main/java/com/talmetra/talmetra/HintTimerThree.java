package com.talmetra.talmetra;

// Lets the robot use a hint when the round is long enough.
class HintTimerThree implements Runnable {
    final RandomDelayScheduler scheduler;
    final Integer delay;
    final Integer choice;

    HintTimerThree(RandomDelayScheduler scheduler, Integer roundDelay, Integer hint) {
        this.scheduler = scheduler;
        this.delay = roundDelay;
        this.choice = hint;
    }

    @Override
    public void run() {
        if(scheduler.activity.gameActive){
            // Rounds under 3000 ms use no hint. Posted for "false" questions, so choice is
            // hintRecurrence, 1 or 2.
            if (this.delay >= 3000) {
                scheduler.activity.showHelpRobo(this.choice);
            }
        }
    }

}
