/*
 * Handles the close button of an ErrorPopup. After a click sound it dismisses the popup for each
 * listed activity type. For Acceuil it then also calls exitApp, and for Classification it calls
 * goBack. A context of any other type leaves the popup open.
 */
package com.talmetra.talmetra;

import android.view.View;

class HubPopupCloseListener implements View.OnClickListener{

    final ErrorPopup popup;
    HubPopupCloseListener(ErrorPopup popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v){
        SoundEffects.playMouseClickAlwaysSound();
        if (popup.context instanceof Acceuil){
            popup.dismiss();
            ((Acceuil) popup.context).exitApp();
        }else if (popup.context instanceof Level_Ladder_online){
            popup.dismiss();
        }else if (popup.context instanceof User_Inscription){
            popup.dismiss();
        }else if (popup.context instanceof Login){
            popup.dismiss();
        }else if (popup.context instanceof Classification){
            popup.dismiss();
            ((Classification) popup.context).goBack();
        }else if (popup.context instanceof User_Inscription_Update){
            popup.dismiss();
        }
    }

}
