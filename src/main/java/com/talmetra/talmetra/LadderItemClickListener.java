/*
 * Click handler for an ErrorPopupEn item that plays a click sound and asks a
 * Level_Ladder_online_En host to connect to the social network named by itemName. The popup is
 * left open.
 */
package com.talmetra.talmetra;

import android.view.View;

class LadderItemClickListener implements View.OnClickListener {
    final ErrorPopupEn host;
    final String itemName;

    LadderItemClickListener(final ErrorPopupEn host, String itemName) {
        this.host = host;
        this.itemName = itemName;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();

        if(host.context instanceof Level_Ladder_online_En){

            ((Level_Ladder_online_En)host.context).connectSocialNetwork(itemName);
        }

    }
}
