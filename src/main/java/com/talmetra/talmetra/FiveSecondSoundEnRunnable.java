/*
 * Plays the asset five_seconde_down.mp3 on the Go_En activity's soundFour player, 1200 ms after
 * the door animation ends. The activity is reached through the listener chain, up to
 * GoEnStartAnimationListener's owner.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

class FiveSecondSoundEnRunnable implements Runnable {
    final GoEnDoorSoundListener parent;

    FiveSecondSoundEnRunnable(GoEnDoorSoundListener goEnDoorSoundListener) {
        this.parent = goEnDoorSoundListener;
    }

    public void run() {
        // Stopping cuts off a clip that is still playing; reset then puts the player back in the
        // idle state that setDataSource requires.
        if (this.parent.parent.parent.parent.owner.soundFour.isPlaying()) {
            this.parent.parent.parent.parent.owner.soundFour.stop();
        }
        // Sound plays only when the settings value at index 1 equals 1.
        if (((Integer) this.parent.parent.parent.parent.owner.helper.getSettings().get(1)).intValue() == 1) {
            try {
                this.parent.parent.parent.parent.owner.soundFour.reset();
                AssetFileDescriptor openFd = this.parent.parent.parent.parent.owner.getAssets().openFd("five_seconde_down.mp3");
                this.parent.parent.parent.parent.owner.soundFour.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                // MediaPlayer allows the descriptor to be closed as soon as setDataSource returns.
                openFd.close();
                this.parent.parent.parent.parent.owner.soundFour.prepare();
                this.parent.parent.parent.parent.owner.soundFour.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
