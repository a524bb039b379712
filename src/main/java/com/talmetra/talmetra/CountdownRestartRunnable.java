/*
 * Restarts the Go countdown after the intro animations: gives the activity a fresh Handler, then
 * runs its exitTask once directly.
 */
package com.talmetra.talmetra;

import android.os.Handler;

class CountdownRestartRunnable implements Runnable {
    final GoDoorSoundListener parent;

    CountdownRestartRunnable(GoDoorSoundListener goDoorSoundListener) {
        this.parent = goDoorSoundListener;
    }

    public void run() {
        this.parent.parent.parent.parent.owner.handler = new Handler();
        this.parent.parent.parent.parent.owner.exitTask.run();
    }
}
