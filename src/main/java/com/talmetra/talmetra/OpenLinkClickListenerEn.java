/*
 * English-side twin: on tap, plays the alternate click sound and opens QuizConfigEn.getShareLink()
 * as a URI with an ACTION_VIEW intent, with no network check.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkClickListenerEn implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    OpenLinkClickListenerEn(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse(QuizConfigEn.getShareLink()));
        activity.startActivity(intent);
    }
}
