/*
 * Handles the Facebook points button: online, it may post a points update and then opens a URI in
 * a viewer app; offline, it only shows a toast.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;

import java.util.HashMap;

class FacebookPointsClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    FacebookPointsClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        if (NetworkStateChecker.isNetworkAvailable()) {
            // The update is sent only while element 1 of the session's points list equals 1;
            // disabling the button first keeps it from being tapped again while the
            // connexion_for_facebook_point task runs.
            if (activity.userSession.getPoints().get(1) == 1) {
                activity.facebookLikeButton.setEnabled(false);
                activity.showLoading();
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("id_player_point", QuestionRecordAccessor.getId().toString());
                parameters.put("tag_social_network", "facebook");
                new LadderQuestionLoaderTask(activity, Request.Method.POST, QuizConfig.getPointsUpdateUrl(), parameters, "connexion_for_facebook_point").execute();
            }
            // Reached whether or not the update was sent; the URI string comes from
            // getUserCountry().
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(QuizConfig.getUserCountry()));
            activity.startActivity(intent);
        } else {
            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
