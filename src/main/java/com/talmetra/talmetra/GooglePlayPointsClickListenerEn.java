/*
 * English-side twin of the Google Play rate handler: it reads dataFacade, PlayerRecordAccessor and
 * QuizConfigEn, sends a QuestionLoaderTask, and shows the close_cnx_en string when offline.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;

import java.util.HashMap;

class GooglePlayPointsClickListenerEn implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    GooglePlayPointsClickListenerEn(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        if (NetworkStateCheckerAlt.isNetworkAvailable()) {
            // The update is sent only while element 4 of the soldes list equals 1; disabling
            // googlePlayRatingButton first keeps a second tap from starting another
            // connexion_for_google_play request.
            if (activity.dataFacade.getSoldes().get(4) == 1) {
                activity.googlePlayRatingButton.setEnabled(false);
                activity.showLoading();
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("id_player_solde", PlayerRecordAccessor.getId().toString());
                parameters.put("tag_social_network", "google_play");
                new QuestionLoaderTask(activity, Request.Method.POST, QuizConfigEn.getBalanceUpdateUrl(), parameters, "connexion_for_google_play").execute();
            }
            // Opened whether or not the update was sent, with getShareText() parsed as the URI.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(QuizConfigEn.getShareText()));
            activity.startActivity(intent);
        } else {
            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx_en);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
