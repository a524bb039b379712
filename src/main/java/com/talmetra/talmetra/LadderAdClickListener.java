/*
 * The ad URL is element 6 of the activity's ad list, and the click report is a POST with pub_type
 * "click_pub_1" to QuizConfigEn's ad-update URL.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;

import java.util.HashMap;

// [Ladder] Öffnet den Werbe-Link, meldet den Klick über EnUpdateLoaderTask
// und sperrt das Banner-Image kurz gegen Doppelklicks
class LadderAdClickListener implements View.OnClickListener {

    final Level_Ladder_online_En activity;
    final NetworkImageView image;

    LadderAdClickListener(Level_Ladder_online_En activity, NetworkImageView image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        // The list element is cast to String before parsing, so a non-string entry at index 6
        // throws ClassCastException before the report is queued.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse((String) activity.dataFacade.getPublicites().get(6)));
        activity.startActivity(intent);

        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("pub_type", "click_pub_1");

        new EnUpdateLoaderTask(activity, Request.Method.POST, QuizConfigEn.getAdUpdateUrl(), hashMap).execute();
        // The banner is disabled only after the report is queued; the Handler below is created on
        // the click's thread, so the re-enable runs on that same thread.
        this.image.setEnabled(false);

        // Prevent double-click for 1 second
        new Handler().postDelayed(new LadderAdReenableRunnable(this), 1000);
    }
}
