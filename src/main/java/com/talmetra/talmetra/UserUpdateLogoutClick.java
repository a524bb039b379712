package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class UserUpdateLogoutClick implements android.view.View.OnClickListener {

    //Outer Class
    final User_Inscription_Update activity;

    //Constructor
    UserUpdateLogoutClick(User_Inscription_Update update) {
        activity = update;
    }

    public void onClick(View view) {

        SoundEffects.playMouseClickSound();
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
