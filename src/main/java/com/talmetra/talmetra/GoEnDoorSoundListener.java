/*
 * Fourth stage of the Go_En intro. When the robo info animation ends, it plays close_door.wav on
 * soundThree, then schedules FiveSecondSoundEnRunnable at 1200 ms and CountdownEnRestartRunnable
 * at 2000 ms. Both delays count from this callback, so the clip starts 800 ms before the countdown
 * resumes.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.view.animation.Animation;

import java.io.IOException;

class GoEnDoorSoundListener implements Animation.AnimationListener {
    final GoEnBlockInfoAnimationListener parent;

    GoEnDoorSoundListener(GoEnBlockInfoAnimationListener goEnBlockInfoAnimationListener) {
        this.parent = goEnBlockInfoAnimationListener;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        if (this.parent.parent.parent.owner.soundThree.isPlaying()) {
            this.parent.parent.parent.owner.soundThree.stop();
        }
        // The door sound depends on the settings value at index 1 being 1, but the two delayed
        // posts below run either way.
        if (((Integer) this.parent.parent.parent.owner.helper.getSettings().get(1)).intValue() == 1) {
            try {
                // reset returns the player to idle, whatever state it is in, so setDataSource can
                // load the clip again.
                this.parent.parent.parent.owner.soundThree.reset();
                AssetFileDescriptor openFd = this.parent.parent.parent.owner.getAssets().openFd("close_door.wav");
                this.parent.parent.parent.owner.soundThree.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                openFd.close();
                this.parent.parent.parent.owner.soundThree.prepare();
                this.parent.parent.parent.owner.soundThree.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        // Each new Handler posts to the current thread's looper, which is the UI thread inside an
        // animation callback.
        new Handler().postDelayed(new FiveSecondSoundEnRunnable(this), 1200);
        new Handler().postDelayed(new CountdownEnRestartRunnable(this), 2000);
    }
}
