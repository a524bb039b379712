package com.talmetra.talmetra;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;

/**
 * Shares a link built from the user fields when the network is available.
 */
class ShareLinkClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;
    final com.facebook.share.a.a_2 shareContent;

    ShareLinkClickListener(Level_Ladder_online activity, com.facebook.share.a.a_2 shareContent) {
        this.activity = activity;
        this.shareContent = shareContent;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        if (NetworkStateChecker.isNetworkAvailable()) {
            // When a_2.a(ShareLinkContent.class) returns false, nothing is shared and no message
            // is shown.
            if (com.facebook.share.a.a_2.a(ShareLinkContent.class)) {
                // The content takes the user name, email and a URI parsed from the user photo
                // string.
                ShareLinkContent content = new com.facebook.share.model.c_2()
                        .b(ConfigUtils.getUserName())
                        .a(ConfigUtils.getUserEmail())
                        .a(Uri.parse(ConfigUtils.getUserPhoto()))
                        .a();
                shareContent.a(content);
            }
        } else {
            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
