/*
 * English-side twin of the Twitter points handler: it reads dataFacade, PlayerRecordAccessor and
 * QuizConfigEn, sends an EnLadderQuestionLoaderTask, and shows close_cnx_en when offline.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;

import java.util.HashMap;

class TwitterPointsClickListenerEn implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    TwitterPointsClickListenerEn(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        if (NetworkStateCheckerAlt.isNetworkAvailable()) {
            // The update is sent only while element 3 of the points list equals 1.
            // twitterLikeButton is disabled and the loading view shown before the request, so a
            // repeat tap cannot start a second task.
            if (activity.dataFacade.getPoints().get(3) == 1) {
                activity.twitterLikeButton.setEnabled(false);
                activity.showLoading();
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("id_player_point", PlayerRecordAccessor.getId().toString());
                parameters.put("tag_social_network", "twitter");
                new EnLadderQuestionLoaderTask(activity, Request.Method.POST, QuizConfigEn.getPointsUpdateUrl(), parameters, "connexion_for_twitter_point").execute();
            }
            // Runs whether or not the update was sent, parsing getShareTitle() as the URI to view.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(QuizConfigEn.getShareTitle()));
            activity.startActivity(intent);
        } else {
            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx_en);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
