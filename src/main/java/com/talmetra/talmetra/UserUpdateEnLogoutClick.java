/*
 * A click listener that plays the click sound and then clears eight stores through
 * service_inscription: users, cheats, soldes, points, publicites, settings, and both admob sets.
 * It then hides the progress indicator and finishes with RESULT_OK.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class UserUpdateEnLogoutClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_Update_En activity;

    //Constructor
    UserUpdateEnLogoutClick(User_Inscription_Update_En update_En) {
        activity = update_En;
    }

    public void onClick(View view) {

        SoundEffectsAlt.playMouseClickSound();
        activity.service_inscription.deleteUsers();
        activity.service_inscription.deleteCheats();
        activity.service_inscription.deleteSoldes();
        activity.service_inscription.deletePoints();
        activity.service_inscription.deletePublicites();
        activity.service_inscription.deleteSettings();
        activity.service_inscription.deleteAdmobApps();
        activity.service_inscription.deleteAdmobIlli();

        // The "action" extra set to "deconnexion" is how the calling activity can tell this logout
        // apart from other OK results. setResult must come before finish for the extra to be
        // delivered.
        Intent data = new Intent();
        data.putExtra("action", "deconnexion");
        activity.hideProgress();
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
