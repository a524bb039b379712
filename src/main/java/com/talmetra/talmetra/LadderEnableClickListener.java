/*
 * Click handler for an ErrorPopupEn button that plays a click sound. When the popup's host is a
 * Level_Ladder_online_En screen, it closes the popup and re-enables that screen's five share, like
 * and rating buttons.
 */
package com.talmetra.talmetra;

import android.view.View;

class LadderEnableClickListener implements View.OnClickListener {
    final ErrorPopupEn host;

    LadderEnableClickListener(final ErrorPopupEn host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        // Any other host gets only the sound, and the popup stays open.
        if(host.context instanceof Level_Ladder_online_En){

            host.dismiss();

            ((Level_Ladder_online_En)host.context).facebookShareButton.setEnabled(true);
            ((Level_Ladder_online_En)host.context).twitterShareButton.setEnabled(true);
            ((Level_Ladder_online_En)host.context).googlePlayRatingButton.setEnabled(true);
            ((Level_Ladder_online_En)host.context).twitterLikeButton.setEnabled(true);
            ((Level_Ladder_online_En)host.context).facebookLikeButton.setEnabled(true);

        }

    }
}
