/*
 * Sound-only branch of the English result sequence: EnResultAnimListener attaches it to the move
 * on playerResultLayout, while a sibling listener on roboResultLayout carries the chain forward.
 * It reaches the activity through its owner's activity field.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;

import java.io.IOException;

/**
 * Plays go_cercle_sound.mp3 on resultSound when its animation starts; nothing follows when it
 * ends.
 */
class EnCercleSoundListener implements Animation.AnimationListener {
    final EnResultAnimListener owner;

    EnCercleSoundListener(EnResultAnimListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        if (this.owner.activity.resultSound.isPlaying()) {
            this.owner.activity.resultSound.stop();
        }
        // Skipped unless element 1 of getSettings() is the Integer 1; a non-Integer there throws
        // ClassCastException, which neither catch below handles.
        if (((Integer) this.owner.activity.gameData.getSettings().get(1)).intValue() == 1) {
            try {
                this.owner.activity.resultSound.reset();
                AssetFileDescriptor descriptor = this.owner.activity.getAssets().openFd("go_cercle_sound.mp3");
                this.owner.activity.resultSound.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                this.owner.activity.resultSound.prepare();
                this.owner.activity.resultSound.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
