package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

/**
 * Leaves the game for Acceuil. exitFlag is set to 1 before the new activity starts and before
 * finishActivity runs, so both already see the game as quit.
 */
class GameErrorExitListener implements View.OnClickListener{

    final GameErrorPopup popup;

    GameErrorExitListener(GameErrorPopup popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v){
        SoundEffects.playMouseClickSound();
        Intent intent = new Intent(this.popup.context, Acceuil.class);
        popup.dismiss();
        ((Game_Interface_online) popup.context).exitFlag = 1;
        this.popup.context.startActivity(intent);
        ((Game_Interface_online) popup.context).finishActivity();
    }

}
