/*
 * Runnable whose run shows value through showHelpRobo, provided the game is still active at that
 * moment.
 */
package com.talmetra.talmetra;

class DelayedResultC implements Runnable {
    final RoboResponseScheduler owner;
    final Integer delayMs;
    final Integer value;

    DelayedResultC(RoboResponseScheduler owner, Integer delayMs, Integer value) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.value = value;
    }

    @Override
    public void run() {
        // Both tests must hold; a delayMs of 2999 or less shows nothing.
        if (owner.activity.gameActive && delayMs >= 3000) {
            owner.activity.showHelpRobo(value);
        }
    }
}
