/*
 * The robot's id, level, name, state, balance and type come from the activity's result fields.
 * They are sent with the ladder level under etat_partie "robo".
 */
package com.talmetra.talmetra;

import android.content.Intent;

// [Ladder] Startet Go_En im Robot-Modus mit den Robot-User-Feldern der Activity,
// blendet das Lade-Overlay aus und schließt die Activity.
class LadderRobotGameLauncher implements Runnable {

    final Level_Ladder_online_En activity;

    LadderRobotGameLauncher(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, Go_En.class);
        intent.putExtra("etat_partie", "robo");
        intent.putExtra("level", activity.ladderLevel);
        intent.putExtra("id_user_robo", activity.resultCode);
        intent.putExtra("level_user_robo", activity.resultStage);
        intent.putExtra("name_user_robo", activity.resultText);
        intent.putExtra("state_user_robo", activity.resultDetail);
        intent.putExtra("solde_user_robo", activity.resultBalance);
        intent.putExtra("type_user_robo", activity.resultNote);
        activity.startActivity(intent);
        activity.loadingOverlay.dismiss();
        // The overlay is dismissed before finish, so its popup is closed while the activity's
        // window still exists.
        activity.finish();
    }
}
