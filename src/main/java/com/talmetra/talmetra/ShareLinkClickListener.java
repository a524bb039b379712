/*
 * On tap, opens the Facebook share dialog for a link when a network is available, and shows the
 * close_cnx toast when not.
 */
package com.talmetra.talmetra;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;

class ShareLinkClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;
    /**
     * ShareDialog supplied by the caller; it receives the built content and shows it.
     */
    final com.facebook.share.widget.ShareDialog shareContent;

    ShareLinkClickListener(Level_Ladder_online activity, com.facebook.share.widget.ShareDialog shareContent) {
        this.activity = activity;
        this.shareContent = shareContent;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        if (NetworkStateChecker.isNetworkAvailable()) {
            // When canShow(ShareLinkContent.class) returns false, nothing is shared and no message
            // is shown.
            if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {
                // The title, description and link come from getUserName(), getUserEmail() and
                // getUserPhoto() in that order; the last is parsed as a Uri for the content URL.
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentTitle(QuizConfig.getUserName())
                        .setContentDescription(QuizConfig.getUserEmail())
                        .setContentUrl(Uri.parse(QuizConfig.getUserPhoto()))
                        .build();
                shareContent.show(content);
            }
        } else {
            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
