/*
 * Sends an ACTION_VIEW intent for the string at index 7 of the activity's getPublicites() list,
 * posts pub_type click_pub_2 to QuizConfig.getAdUpdateUrl(), and then disables the stored
 * NetworkImageView for one second.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;

import java.util.HashMap;

class ViewLinkClickListener implements View.OnClickListener {
    final Result_Final_online activity;
    final NetworkImageView view;

    ViewLinkClickListener(Result_Final_online activity, NetworkImageView view) {
        this.activity = activity;
        this.view = view;
    }

    public void onClick(View view) {
        Intent browsePremium = new Intent("android.intent.action.VIEW");
        browsePremium.setData(Uri.parse((String) this.activity.configHelper.getPublicites().get(7)));
        this.activity.startActivity(browsePremium);
        HashMap<String, String> postValues = new HashMap<>();
        postValues.put("pub_type", "click_pub_2");
        new UpdateLoaderTask(this.activity, Request.Method.POST, QuizConfig.getAdUpdateUrl(), postValues).execute();
        // The Handler belongs to the click's thread, so EnableViewRunnable2 re-enables the view on
        // that thread 1000 ms later.
        this.view.setEnabled(false);
        new Handler().postDelayed(new EnableViewRunnable2(this), 1000);
    }
}
