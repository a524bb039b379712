/*
 * Handles the Twitter points button: online, it may post a points update and then opens a URI in a
 * viewer app; offline, it only shows a toast.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;

import java.util.HashMap;

class TwitterPointsClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    TwitterPointsClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        if (NetworkStateChecker.isNetworkAvailable()) {
            // The update is sent only while element 3 of the session's points list equals 1;
            // disabling twitterLikeButton first keeps a second tap from starting another
            // connexion_for_twitter_point task.
            if (activity.userSession.getPoints().get(3) == 1) {
                activity.twitterLikeButton.setEnabled(false);
                activity.showLoading();
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("id_player_point", QuestionRecordAccessor.getId().toString());
                parameters.put("tag_social_network", "twitter");
                new LadderQuestionLoaderTask(activity, Request.Method.POST, QuizConfig.getPointsUpdateUrl(), parameters, "connexion_for_twitter_point").execute();
            }
            // Opened whether or not the update was sent; the URI string comes from
            // getShareTitle().
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(QuizConfig.getShareTitle()));
            activity.startActivity(intent);
        } else {
            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
