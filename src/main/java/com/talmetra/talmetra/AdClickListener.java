/*
 * Handles a tap on an ad image: it opens the ad's link in a viewer app, reports the click to the
 * server with a POST, and disables the image for one second. EnableViewRunnable turns the image
 * back on through the imageView field.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;

import java.util.HashMap;

class AdClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;
    final NetworkImageView imageView;

    AdClickListener(Level_Ladder_online activity, NetworkImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        // The link is element 6 of the session's publicity list, cast to String, so a shorter list
        // throws IndexOutOfBoundsException.
        intent.setData(Uri.parse((String) activity.userSession.getPublicites().get(6)));
        activity.startActivity(intent);
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("pub_type", "click_pub_1");
        new UpdateLoaderTask(activity, Request.Method.POST, QuizConfig.getAdUpdateUrl(), parameters).execute();
        imageView.setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(new EnableViewRunnable(this), 1000);
    }
}
