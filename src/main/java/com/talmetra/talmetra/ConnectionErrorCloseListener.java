/*
 * Handles the close button of a ConnectionErrorPopup. After a click sound it dismisses the popup.
 * For Acceuil_En it then also calls exitApp, and for Classification_En it calls close. A context
 * of any type not tested here leaves the popup open.
 */
package com.talmetra.talmetra;

import android.view.View;

class ConnectionErrorCloseListener implements View.OnClickListener{

    final ConnectionErrorPopup popup;

    ConnectionErrorCloseListener(ConnectionErrorPopup popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v){
        SoundEffectsAlt.playMouseClickAlwaysSound();
        // Types are tested in order and only the first match runs.
        if (this.popup.context instanceof Acceuil_En){
            this.popup.dismiss();
            ((Acceuil_En) this.popup.context).exitApp();
        }else if (this.popup.context instanceof Level_Ladder_online_En){
            this.popup.dismiss();
        }else if (this.popup.context instanceof User_Inscription_En){
            this.popup.dismiss();
        }else if (this.popup.context instanceof Login_En){
            this.popup.dismiss();
        }else if (this.popup.context instanceof Classification_En){
            this.popup.dismiss();
            ((Classification_En) this.popup.context).close();
        }else if (this.popup.context instanceof User_Inscription_Update_En){
            this.popup.dismiss();
        }
    }

}
