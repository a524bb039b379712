/*
 * Starts the Twitter tweet composer from the ladder screen for a result. It needs a connection and
 * the activity's twitterInstalled flag. Otherwise it shows a long toast with either the
 * not-installed string or the no-connection string.
 */
package com.talmetra.talmetra;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;

class LadderTwitterShareClickListener implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    LadderTwitterShareClickListener(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        if (NetworkStateCheckerAlt.isNetworkAvailable()) {
            // twitterInstalled is read as the activity last set it; this listener doesn't check
            // again whether the app is present.
            if (activity.twitterInstalled) {
                try {
                    // A random drawable id from QuizConfigEn becomes a resource Uri that the
                    // composer attaches as the tweet image.
                    Uri myImageUri = ResourceUriHelper.resourceToUri(QuizConfigEn.getRandomTwitterImage());
                    // Built from the user language, a URL from getUserToken and a drawable
                    // resource URI. A malformed URL leaves launchIntent unchanged.
                    activity.launchIntent = new com.twitter.sdk.android.tweetcomposer.TweetComposer.Builder(activity)
                            .text(QuizConfigEn.getUserLanguage())
                            .url(new URL(QuizConfigEn.getUserToken()))
                            .image(myImageUri)
                            .createIntent();
                } catch (MalformedURLException mue) {
                    mue.printStackTrace();
                }
                // twitterRequestCode tags the composer's return, so the activity can tell this
                // result apart from the profile-update screen's loginRequestCode.
                activity.startActivityForResult(activity.launchIntent, activity.twitterRequestCode);
            } else {
                String noTwitter = MyApplication.getInstance().getResources().getString(R.string.twitter_not_istalled_en);
                Toast.makeText(activity, noTwitter, Toast.LENGTH_LONG).show();
            }
        } else {
            String noInternet = MyApplication.getInstance().getResources().getString(R.string.close_cnx_en);
            Toast.makeText(activity, noInternet, Toast.LENGTH_LONG).show();
        }
    }
}
