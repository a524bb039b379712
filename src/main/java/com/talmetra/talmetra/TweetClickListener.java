/*
 * On tap, opens the Twitter composer for a result when a network is available and Twitter is
 * installed, and shows a toast otherwise. The built intent is kept on activity.pendingIntent.
 */
package com.talmetra.talmetra;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;

class TweetClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    TweetClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        if (NetworkStateChecker.isNetworkAvailable()) {
            if (activity.twitterInstalled) {
                try {
                    // The image is a resource picked by getRandomTwitterImage() and turned into a
                    // Uri; the text comes from getUserLanguage() and the URL from getUserToken().
                    Uri imageUri = ResourceUriUtil.resourceToUri(QuizConfig.getRandomTwitterImage());
                    activity.pendingIntent = new com.twitter.sdk.android.tweetcomposer.TweetComposer.Builder(activity)
                            .text(QuizConfig.getUserLanguage())
                            .url(new URL(QuizConfig.getUserToken()))
                            .image(imageUri)
                            .createIntent();
                } catch (MalformedURLException e) {
                    // If getUserToken() is not a valid URL, the builder is skipped, the trace is
                    // printed, and pendingIntent keeps whatever value it held before.
                    e.printStackTrace();
                }
                // Launched under twitterRequestCode so the outcome returns to the activity's
                // onActivityResult with that code.
                activity.startActivityForResult(activity.pendingIntent, activity.twitterRequestCode);
            } else {
                String message = MyApplication.getInstance().getResources().getString(R.string.twitter_not_istalled);
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } else {
            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
