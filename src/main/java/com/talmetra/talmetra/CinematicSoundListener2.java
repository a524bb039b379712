package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;

import java.io.IOException;

class CinematicSoundListener2 implements Animation.AnimationListener {
    final RoboResultAnimListener owner;

    CinematicSoundListener2(RoboResultAnimListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        // A sound still playing is stopped first, so the player is never reloaded while it is
        // sounding.
        if (this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot5.isPlaying()) {
            this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot5.stop();
        }
        // Plays only when element 1 of getSettings() is the Integer 1; any other value skips the
        // sound, but the animation still runs.
        if (((Integer) this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.configHelper.getSettings().get(1)).intValue() == 1) {
            try {
                this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot5.reset();
                AssetFileDescriptor descriptor = this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.getAssets().openFd("cinematic.mp3");
                // openFd yields a slice of the packaged app file, so the start offset and length
                // are needed to read just this asset.
                this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot5.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot5.prepare();
                this.owner.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot5.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
