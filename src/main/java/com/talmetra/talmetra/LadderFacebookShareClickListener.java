/*
 * Opens the Facebook share dialog with a link post when the device is online and the dialog
 * reports it can show link content. When offline, a long toast shows the close_cnx_en string
 * instead.
 */
package com.talmetra.talmetra;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;

class LadderFacebookShareClickListener implements View.OnClickListener {

    final Level_Ladder_online_En activity;
    /**
     * Dialog passed in by the activity; this listener only checks canShow and calls show with the
     * built content.
     */
    final com.facebook.share.widget.ShareDialog shareDialog;

    LadderFacebookShareClickListener(Level_Ladder_online_En activity, com.facebook.share.widget.ShareDialog shareDialog) {
        this.activity = activity;
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        if (NetworkStateCheckerAlt.isNetworkAvailable()) {
            // When canShow is false the tap does nothing: no dialog and no message.
            if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {
                // The content comes from QuizConfigEn's name, email and photo values.
                // getUserPhoto must return a non-null string for Uri.parse.
                ShareLinkContent shareContent = new ShareLinkContent.Builder()
                        .setContentTitle(QuizConfigEn.getUserName())
                        .setContentDescription(QuizConfigEn.getUserEmail())
                        .setContentUrl(Uri.parse(QuizConfigEn.getUserPhoto()))
                        .build();
                shareDialog.show(shareContent);
            }
        } else {
            // The string is read through the application's resources, while the toast uses the
            // activity as its context.
            String noInternet = MyApplication.getInstance().getResources().getString(R.string.close_cnx_en);
            Toast.makeText(activity, noInternet, Toast.LENGTH_LONG).show();
        }
    }
}
