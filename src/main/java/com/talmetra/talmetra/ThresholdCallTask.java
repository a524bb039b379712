/*
 * Runnable that asks the controller's game interface to show robot help for the given threshold,
 * but only while the round is enabled and tickCount has reached the limit.
 */
package com.talmetra.talmetra;

class ThresholdCallTask implements Runnable {

    final GameController controller;
    final Integer tickCount;
    final Integer threshold;

    ThresholdCallTask(GameController controller, Integer tickCount, Integer threshold) {
        this.controller = controller;
        this.tickCount = tickCount;
        this.threshold = threshold;
    }

    @Override
    public void run() {
        if (controller.gameInterface.roundEnabled) {
            // tickCount is fixed at construction, so every run of one instance decides the same
            // way: 2999 does nothing, while 3000 calls showRoboHelp(threshold).
            int elapsed = tickCount;
            // Only acts once at least 3000 has been reached
            if (elapsed >= 3000) {
                controller.gameInterface.showRoboHelp(threshold);
            }
        }
    }
}
