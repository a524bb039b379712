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
        activity.userUpdateService.deleteUsers();
        activity.userUpdateService.deleteCheats();
        activity.userUpdateService.deleteSoldes();
        activity.userUpdateService.deletePoints();
        activity.userUpdateService.deletePublicites();
        activity.userUpdateService.deleteSettings();
        activity.userUpdateService.deleteAdmobApps();
        activity.userUpdateService.deleteAdmobIlli();

        Intent data = new Intent();
        data.putExtra("action", "deconnexion");
        activity.hideProgress();
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
