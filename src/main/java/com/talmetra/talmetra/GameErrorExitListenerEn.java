package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

/**
 * Returns to Acceuil_En. resultShown is set to 1 before the activity starts and before
 * closeActivity, so both see the game already marked as quit.
 */
class GameErrorExitListenerEn implements View.OnClickListener{

    final GameErrorPopupEn popup;

    GameErrorExitListenerEn(GameErrorPopupEn popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v){
        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(this.popup.context, Acceuil_En.class);
        popup.dismiss();
        ((Game_Interface_online_En) popup.context).resultShown = 1;
        this.popup.context.startActivity(intent);
        ((Game_Interface_online_En) popup.context).closeActivity();
    }

}
