package com.talmetra.talmetra;

// Lets the robot use a hint when the round is long enough.
class HintTimerTwo implements Runnable {
    final RandomDelayScheduler scheduler;
    final Integer delay;
    final Integer choice;

    HintTimerTwo(RandomDelayScheduler scheduler, Integer roundDelay, Integer hint) {
        this.scheduler = scheduler;
        this.delay = roundDelay;
        this.choice = hint;
    }

    @Override
    public void run() {
        if(scheduler.activity.gameActive){
            // Skipped for rounds under 3000 ms. choice is resultRecurrence, 1 to 3, from the
            // correct-answer path.
            if (this.delay >= 3000) {
                scheduler.activity.showHelpRobo(this.choice);
            }
        }
    }

}
