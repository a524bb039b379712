/*
 * Receives the result of a Facebook share dialog: cancel and error are ignored, and a successful
 * share may post a balance update for the player.
 */
package com.talmetra.talmetra;

import com.android.volley.Request;

import java.util.HashMap;

class FacebookShareCallback implements com.facebook.FacebookCallback<com.facebook.share.Sharer.Result> {

    final Level_Ladder_online activity;

    FacebookShareCallback(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Do nothing
    }

    @Override
    public void onError(com.facebook.FacebookException facebookException) {
        // Do nothing
    }

    @Override
    public void onSuccess(com.facebook.share.Sharer.Result result) {
        // The update is sent only while element 1 of the session's soldes list equals 1; the share
        // button is disabled and a loading view shown before the connexion_for_facebook task
        // starts.
        if (activity.userSession.getSoldes().get(1) == 1) {
            activity.facebookShareButton.setEnabled(false);
            activity.showLoading();
            HashMap<String, String> parameters = new HashMap<String, String>();
            parameters.put("id_player_solde", QuestionRecordAccessor.getId().toString());
            parameters.put("tag_social_network", "facebook");
            new LadderScoreLoaderTask(activity, Request.Method.POST, QuizConfig.getBalanceUpdateUrl(), parameters, "connexion_for_facebook").execute();
        }
    }
}
