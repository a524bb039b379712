/*
 * Runnable that shows value via showHelpRobo when it runs, unless gameActive has since become
 * false.
 */
package com.talmetra.talmetra;

class DelayedResultD implements Runnable {
    final RoboResponseScheduler owner;
    final Integer delayMs;
    final Integer value;

    DelayedResultD(RoboResponseScheduler owner, Integer delayMs, Integer value) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.value = value;
    }

    @Override
    public void run() {
        // Values of delayMs below 3000, such as 2500, suppress the display.
        if (owner.activity.gameActive && delayMs >= 3000) {
            owner.activity.showHelpRobo(value);
        }
    }
}
