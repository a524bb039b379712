/*
 * Starts the online game screen in mode "personne", passing the ladder level and the opponent's
 * id, level, name and state as extras, then dismisses the loading overlay.
 */
package com.talmetra.talmetra;

import android.content.Intent;

class LadderPlayer2GameLauncher implements Runnable {

    final Level_Ladder_online_En activity;

    LadderPlayer2GameLauncher(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, Game_Interface_online_En.class);
        intent.putExtra("etat_partie", "personne");
        intent.putExtra("level", activity.ladderLevel);
        intent.putExtra("id_user_Player_2", activity.opponentId);
        intent.putExtra("level_user_Player_2", activity.opponentLevel);
        intent.putExtra("name_user_Player_2", activity.opponentName);
        intent.putExtra("state_user_Player_2", activity.opponentState);
        activity.startActivity(intent);
        // Unlike LadderRobotGameLauncher, this launcher does not finish the ladder activity
        // afterwards.
        activity.loadingOverlay.dismiss();
    }
}
