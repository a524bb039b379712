/*
 * Click handler on the Setting screen that plays the click sound and opens the URI returned by
 * QuizConfig.getShareTag() through an ACTION_VIEW intent.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SettingOpenLinkClickListener implements View.OnClickListener {

    final Setting activity;

    SettingOpenLinkClickListener(Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(QuizConfig.getShareTag()));
        activity.startActivity(intent);
    }
}
