/*
 * Last stage of the Go intro. When the robo block's exit animation ends, it opens
 * Game_Interface_online with the robo opponent's details and finishes the Go activity, but only
 * while exitOnPause is 1.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.animation.Animation;

class RoboLaunchAnimationListener implements Animation.AnimationListener {
    final GoTextRunnable parent;

    RoboLaunchAnimationListener(GoTextRunnable goTextRunnable) {
        this.parent = goTextRunnable;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // Any other value leaves the user on this screen; the flag is cleared first, so each time
        // it is set the launch runs at most once.
        if (this.parent.parent.owner.exitOnPause.intValue() == 1) {
            this.parent.parent.owner.exitOnPause = 0;
            Intent intent = new Intent(this.parent.parent.owner, Game_Interface_online.class);
            // etat_partie is always "robo"; the other extras copy the level and the robo fields
            // from the activity.
            intent.putExtra("etat_partie", "robo");
            intent.putExtra("level", this.parent.parent.owner.level);
            intent.putExtra("id_user_robo", this.parent.parent.owner.roboId);
            intent.putExtra("level_user_robo", this.parent.parent.owner.roboLevel);
            intent.putExtra("name_user_robo", this.parent.parent.owner.roboName);
            intent.putExtra("state_user_robo", this.parent.parent.owner.roboState);
            intent.putExtra("solde_user_robo", this.parent.parent.owner.roboBalance);
            intent.putExtra("type_user_robo", this.parent.parent.owner.roboType);
            this.parent.parent.owner.startActivity(intent);
            // finish removes Go, so backing out of the game does not return to the countdown.
            this.parent.parent.owner.finish();
        }
    }
}
