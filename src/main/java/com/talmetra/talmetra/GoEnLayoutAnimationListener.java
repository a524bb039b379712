/*
 * Second stage of the Go_En intro: when the band animation ends, it animates the player and robo
 * global blocks with the _en animations and chains to GoEnBlockInfoAnimationListener.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class GoEnLayoutAnimationListener implements Animation.AnimationListener {
    final GoEnStartAnimationListener parent;

    GoEnLayoutAnimationListener(GoEnStartAnimationListener goEnStartAnimationListener) {
        this.parent = goEnStartAnimationListener;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.parent.owner, R.anim.move_go_start_layout_player_global_en);
        this.parent.owner.playerBlokGlobal.startAnimation(loadAnimation);
        this.parent.owner.roboBlokGlobal.startAnimation(AnimationUtils.loadAnimation(this.parent.owner, R.anim.move_go_start_layout_robo_global_en));
        // The listener is on the player block's animation only; it starts together with the robo
        // one, so the next stage begins when the player animation ends.
        loadAnimation.setAnimationListener(new GoEnBlockInfoAnimationListener(this));
    }
}
