/*
 * Waits for the exit animation to end. Only if Go_En has exitOnPause set to 1 does it launch
 * Game_Interface_online_En, passing the level and the robo player's id, level, name, state,
 * balance and type as extras, and then close the countdown screen. All state is reached through
 * the runnable and countdown task chain back to the Go_En instance.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.animation.Animation;

class GoEndAnimationListener implements Animation.AnimationListener {


    final GoEndAnimationRunnable goSequence;


    GoEndAnimationListener(GoEndAnimationRunnable goSequence)
    {
        this.goSequence = goSequence;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        if(this.goSequence.goCountdown.game.exitOnPause == 1)
        {
            // Clearing the flag before navigating means a later end callback finds 0 and cannot
            // launch the game screen a second time.
            this.goSequence.goCountdown.game.exitOnPause = 0;
            // Navigates to the game interface
            Intent i = new Intent(this.goSequence.goCountdown.game, Game_Interface_online_En.class);
            // etat_partie is fixed to robo for this flow.
            i.putExtra("etat_partie", "robo");
            i.putExtra("level", this.goSequence.goCountdown.game.level);
            i.putExtra("id_user_robo", this.goSequence.goCountdown.game.roboId);
            i.putExtra("level_user_robo", this.goSequence.goCountdown.game.roboLevel);
            i.putExtra("name_user_robo", this.goSequence.goCountdown.game.roboName);
            i.putExtra("state_user_robo", this.goSequence.goCountdown.game.roboState);
            i.putExtra("solde_user_robo", this.goSequence.goCountdown.game.roboBalance);
            i.putExtra("type_user_robo", this.goSequence.goCountdown.game.roboType);
            this.goSequence.goCountdown.game.startActivity(i);
            // finish removes the countdown screen from the back stack once the game screen has
            // been started.
            this.goSequence.goCountdown.game.finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
