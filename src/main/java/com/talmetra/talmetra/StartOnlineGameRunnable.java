/*
 * Launches Game_Interface_online against the first opponent, passing the ladder level and the
 * opponent's id, level, name and avatar as extras, then hides the loading overlay. Unlike the
 * robot runnable, it does not finish this activity.
 */
package com.talmetra.talmetra;

import android.content.Intent;

class StartOnlineGameRunnable implements Runnable {

    final Level_Ladder_online activity;

    StartOnlineGameRunnable(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, Game_Interface_online.class);
        // etat_partie is "personne" here and "robo" in StartRobotGameRunnable.
        intent.putExtra("etat_partie", "personne");
        intent.putExtra("level", activity.ladderLevel);
        intent.putExtra("id_user_Player_2", activity.opponentOneId);
        intent.putExtra("level_user_Player_2", activity.opponentOneLevel);
        intent.putExtra("name_user_Player_2", activity.opponentOneName);
        intent.putExtra("state_user_Player_2", activity.opponentOneAvatar);
        activity.startActivity(intent);
        activity.loadingOverlay.hide();
    }
}
