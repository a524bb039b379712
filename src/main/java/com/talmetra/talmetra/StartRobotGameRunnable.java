/*
 * Launches the Go screen for a robot game, copying the ladder level and the activity's player
 * fields into the _robo extras. It then hides the loading overlay and finishes the ladder
 * activity.
 */
package com.talmetra.talmetra;

import android.content.Intent;

class StartRobotGameRunnable implements Runnable {

    final Level_Ladder_online activity;

    StartRobotGameRunnable(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, Go.class);
        intent.putExtra("etat_partie", "robo");
        intent.putExtra("level", activity.ladderLevel);
        // The values are read when run executes, not when the runnable is created, so any later
        // change to these fields is what gets sent.
        intent.putExtra("id_user_robo", activity.playerLevel);
        intent.putExtra("level_user_robo", activity.playerScore);
        intent.putExtra("name_user_robo", activity.playerName);
        intent.putExtra("state_user_robo", activity.playerAvatarUrl);
        intent.putExtra("solde_user_robo", activity.playerSolde);
        intent.putExtra("type_user_robo", activity.playerPicture);
        activity.startActivity(intent);
        activity.loadingOverlay.hide();
        activity.finish();
    }
}
