/*
 * Restarts the Go_En countdown after the intro animations: gives the activity a fresh Handler,
 * then runs its exitTask once directly.
 */
package com.talmetra.talmetra;

import android.os.Handler;

class CountdownEnRestartRunnable implements Runnable {
    final GoEnDoorSoundListener parent;

    CountdownEnRestartRunnable(GoEnDoorSoundListener goEnDoorSoundListener) {
        this.parent = goEnDoorSoundListener;
    }

    public void run() {
        this.parent.parent.parent.parent.owner.handler = new Handler();
        this.parent.parent.parent.parent.owner.exitTask.run();
    }
}
