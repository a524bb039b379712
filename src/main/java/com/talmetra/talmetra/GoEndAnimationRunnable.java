/*
 * Ends the countdown on screen. It swaps the full layout's background, shows GO in the circle, and
 * starts four animations on the right band, the left band, the player block and the robo block.
 * Every view comes from the Go_En reference held by the GoCountdownTask that posted it.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class GoEndAnimationRunnable implements Runnable {


    final GoCountdownTask goCountdown;


    GoEndAnimationRunnable(GoCountdownTask goCountdown)
    {
        // Sets local variables
        this.goCountdown = goCountdown;
    }

    @Override
    public void run() {
        // Sets the background
        this.goCountdown.game.layoutFull.setBackgroundResource(R.mipmap.background_game_interface);
        this.goCountdown.game.cercleText.setText("GO");

        // Defines an animation
        Animation animation;

        // go end band right animation
        animation = AnimationUtils.loadAnimation(this.goCountdown.game, R.anim.move_go_end_band_right_en);
        this.goCountdown.game.layoutBandRight.startAnimation(animation);

        // go end band left animation
        animation = AnimationUtils.loadAnimation(this.goCountdown.game, R.anim.move_go_end_band_left_en);
        this.goCountdown.game.layoutBandLeft.startAnimation(animation);

        // go end layout animation
        animation = AnimationUtils.loadAnimation(this.goCountdown.game, R.anim.move_go_end_layout_player_global_en);
        this.goCountdown.game.playerBlokGlobal.startAnimation(animation);

        // go end layout animation
        animation = AnimationUtils.loadAnimation(this.goCountdown.game, R.anim.move_go_end_layout_robo_global_en);
        this.goCountdown.game.roboBlokGlobal.startAnimation(animation);

        // Only the last loaded animation, the robo block's, gets the listener, so the exit check
        // waits for that one; reordering these blocks changes which animation decides navigation.
        animation.setAnimationListener(new GoEndAnimationListener(this));
    }
}
