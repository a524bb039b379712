/*
 * After a click sound, runs the retry action of whichever screen hosts the error popup. The screen
 * is found by testing the popup's context against each screen class in turn. A context that
 * matches none of them does nothing.
 */
package com.talmetra.talmetra;

import android.view.View;

class ErrorPopupCloseListener implements View.OnClickListener {
    final ErrorPopup errorPopup;
    ErrorPopupCloseListener(ErrorPopup errorPopup){
        this.errorPopup=errorPopup;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickAlwaysSound();
        // Only this branch dismisses the popup before retrying. The other branches leave it open
        // and just call their screen's retry method.
        if(errorPopup.context instanceof Acceuil) {
            errorPopup.dismiss();
            ((Acceuil)errorPopup.context).restartConnection();
        }else if(errorPopup.context instanceof Level_Ladder_online) {
            ((Level_Ladder_online)errorPopup.context). restartLadderGame();
        }else if(errorPopup.context instanceof User_Inscription) {
            ((User_Inscription)errorPopup.context).submitInscription();
        }else if(errorPopup.context instanceof Login) {
            ((Login)errorPopup.context).retryLogin();
        }else if(errorPopup.context instanceof Classification) {
            ((Classification)errorPopup.context).refreshData();
        }else if(errorPopup.context instanceof User_Inscription_Update) {
            ((User_Inscription_Update)errorPopup.context).sendUpdate();
        }
    }
}
