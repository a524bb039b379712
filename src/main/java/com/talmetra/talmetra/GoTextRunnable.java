/*
 * Final countdown step for Go, posted 500 ms after "1" is shown. It swaps the full layout's
 * background, shows "GO", starts the exit animations for the bands and the global blocks, and
 * passes the robo block's animation end to RoboLaunchAnimationListener.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class GoTextRunnable implements Runnable {
    final CountdownRunnable parent;

    GoTextRunnable(CountdownRunnable countdownRunnable) {
        this.parent = countdownRunnable;
    }

    public void run() {
        this.parent.owner.layoutFull.setBackgroundResource(R.mipmap.background_game_interface);
        this.parent.owner.cercleText.setText("GO");
        Animation loadAnimation = AnimationUtils.loadAnimation(this.parent.owner, R.anim.move_go_end_band_right);
        this.parent.owner.layoutBandRight.startAnimation(loadAnimation);
        this.parent.owner.layoutBandLeft.startAnimation(AnimationUtils.loadAnimation(this.parent.owner, R.anim.move_go_end_band_left));
        this.parent.owner.playerBlokGlobal.startAnimation(AnimationUtils.loadAnimation(this.parent.owner, R.anim.move_go_end_layout_player_global));
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this.parent.owner, R.anim.move_go_end_layout_robo_global);
        this.parent.owner.roboBlokGlobal.startAnimation(loadAnimation2);
        // Only the robo global animation carries the listener, so the game launch waits for that
        // block to finish leaving.
        loadAnimation2.setAnimationListener(new RoboLaunchAnimationListener(this));
    }
}
