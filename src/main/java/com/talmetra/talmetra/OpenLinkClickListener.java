/*
 * On tap, plays the click sound and opens the string from QuizConfig.getShareLink() as a URI in
 * whatever app handles ACTION_VIEW for it.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    OpenLinkClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse(QuizConfig.getShareLink()));
        activity.startActivity(intent);
    }
}
