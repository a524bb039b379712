/*
 * Click handler on Setting_En that plays a click sound and opens the URI from
 * QuizConfigEn.getShareTag() with an ACTION_VIEW intent, so the system picks the app that handles
 * it.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SettingEnOpenLinkClickListener implements View.OnClickListener {

    final Setting_En activity;

    SettingEnOpenLinkClickListener(Setting_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(QuizConfigEn.getShareTag()));
        activity.startActivity(intent);
    }
}
