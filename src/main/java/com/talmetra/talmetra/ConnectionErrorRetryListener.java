/*
 * Handles the retry button of a ConnectionErrorPopup. After a click sound it calls the retry
 * action of the activity the popup's context turns out to be, such as restartConnection,
 * restartGame, submitLogin or refresh.
 */
package com.talmetra.talmetra;

import android.view.View;

class ConnectionErrorRetryListener implements View.OnClickListener{

    final ConnectionErrorPopup popup;

    ConnectionErrorRetryListener(ConnectionErrorPopup popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v){
        SoundEffectsAlt.playMouseClickAlwaysSound();
        // Only the Acceuil_En branch dismisses the popup before retrying; every other branch
        // leaves it shown. A context matching none of these types does nothing beyond the sound.
        if (this.popup.context instanceof Acceuil_En){
            this.popup.dismiss();
            ((Acceuil_En) this.popup.context).restartConnection();
        }else if (this.popup.context instanceof Level_Ladder_online_En){
            ((Level_Ladder_online_En) this.popup.context).restartGame();
        }else if (this.popup.context instanceof User_Inscription_En){
            ((User_Inscription_En) this.popup.context).submitInscription();
        }else if (this.popup.context instanceof Login_En){
            ((Login_En) this.popup.context).submitLogin();
        }else if (this.popup.context instanceof Classification_En){
            ((Classification_En) this.popup.context).refresh();
        }else if (this.popup.context instanceof User_Inscription_Update_En){
            ((User_Inscription_Update_En) this.popup.context).sendUpdate();
        }
    }

}
