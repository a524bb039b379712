/*
 * Third stage of the Go intro: when the global blocks' animation ends, it slides in the player and
 * robo info blocks and passes the robo animation's end to GoDoorSoundListener.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class GoBlockInfoAnimationListener implements Animation.AnimationListener {
    final GoLayoutAnimationListener parent;

    GoBlockInfoAnimationListener(GoLayoutAnimationListener goLayoutAnimationListener) {
        this.parent = goLayoutAnimationListener;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.parent.parent.owner.playerBlokInfo.startAnimation(AnimationUtils.loadAnimation(this.parent.parent.owner, R.anim.move_go_player_blok_info));
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this.parent.parent.owner, R.anim.move_go_robo_blok_info);
        this.parent.parent.owner.roboBlokInfo.startAnimation(loadAnimation2);
        // Only the robo animation carries the next listener, so the door stage waits for the robo
        // block; the player animation's end triggers nothing.
        loadAnimation2.setAnimationListener(new GoDoorSoundListener(this));
    }
}
