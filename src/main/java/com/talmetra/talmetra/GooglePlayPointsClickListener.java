/*
 * Handles the Google Play rate button: online, it may post a balance update and then opens a URI
 * in a viewer app; offline, it only shows the close_cnx toast.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;

import java.util.HashMap;

class GooglePlayPointsClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    GooglePlayPointsClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        if (NetworkStateChecker.isNetworkAvailable()) {
            // The update is sent only while element 4 of the session's soldes list equals 1; the
            // rate button is disabled first so a second tap cannot start another
            // connexion_for_google_play task.
            if (activity.userSession.getSoldes().get(4) == 1) {
                activity.googlePlayRateButton.setEnabled(false);
                activity.showLoading();
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("id_player_solde", QuestionRecordAccessor.getId().toString());
                parameters.put("tag_social_network", "google_play");
                new LadderScoreLoaderTask(activity, Request.Method.POST, QuizConfig.getBalanceUpdateUrl(), parameters, "connexion_for_google_play").execute();
            }
            // Runs whether or not the update was sent; the URI string comes from getShareText().
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(QuizConfig.getShareText()));
            activity.startActivity(intent);
        } else {
            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
