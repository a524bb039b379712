package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;

import java.util.HashMap;

/**
 * Opens the link stored at getPublicites() index 7, reports click_pub_2 to the ad update URL, then
 * blocks further clicks on shareView for one second.
 */
class LadderImageClickListener implements View.OnClickListener {
    final Result_Final_online_En activity;
    final NetworkImageView shareView;

    LadderImageClickListener(Result_Final_online_En activity, NetworkImageView shareView) {
        this.activity = activity;
        this.shareView = shareView;
    }

    @Override
    public void onClick(View view) {
        Intent launcherb = new Intent(Intent.ACTION_VIEW);
        launcherb.setData(Uri.parse((String) activity.gameData.getPublicites().get(7)));
        activity.startActivity(launcherb);
        HashMap<String, String> params = new HashMap<>();
        params.put("pub_type", "click_pub_2");
        EnUpdateLoaderTask autoUpdateTask = new EnUpdateLoaderTask(activity, Request.Method.POST, QuizConfigEn.getAdUpdateUrl(), params);
        autoUpdateTask.execute();
        // Disable after click
        shareView.setEnabled(false);
        // ReEnableShareRunnable turns shareView back on after 1000 ms, on the looper of the thread
        // that handled the click.
        new Handler().postDelayed(new ReEnableShareRunnable(this), 1000);
    }
}
