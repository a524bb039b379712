/*
 * Handles the Facebook point button. When online, it may first request a point reward, then it
 * opens an outside viewer on the string from QuizConfigEn.getUserCountry. When offline, it shows
 * the no-connection toast.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;

import java.util.HashMap;

class LadderFacebookPointClickListener implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    LadderFacebookPointClickListener(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        if (NetworkStateCheckerAlt.isNetworkAvailable()) {
            // The reward request goes out only when the second points entry is 1. The button is
            // disabled first, so further taps don't reach this listener while the loader runs.
            if ((Integer) activity.dataFacade.getPoints().get(1) == 1) {
                activity.facebookLikeButton.setEnabled(false);
                activity.showLoading();
                HashMap hashMap = new HashMap();
                hashMap.put("id_player_point", PlayerRecordAccessor.getId().toString());
                hashMap.put("tag_social_network", "facebook");

                new EnLadderQuestionLoaderTask(activity, Request.Method.POST, QuizConfigEn.getPointsUpdateUrl(), hashMap, "connexion_for_facebook_point").execute();
            }
            // This view intent starts whether or not the reward request was sent.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(QuizConfigEn.getUserCountry()));
            activity.startActivity(intent);
        } else {
            String noInternet = MyApplication.getInstance().getResources().getString(R.string.close_cnx_en);
            Toast.makeText(activity, noInternet, Toast.LENGTH_LONG).show();
        }
    }
}
