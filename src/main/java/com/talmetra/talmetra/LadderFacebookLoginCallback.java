/*
 * Receives the outcome of a Facebook share dialog. After a successful share, and only when the
 * second balance entry equals 1, it disables the share button, shows the loading view and posts
 * the player id with tag "facebook" to the balance-update URL in mode "connexion_for_facebook".
 */
package com.talmetra.talmetra;

import com.android.volley.Request;

import java.util.HashMap;

class LadderFacebookLoginCallback implements com.facebook.FacebookCallback<com.facebook.share.Sharer.Result> {

    final Level_Ladder_online_En activity;

    LadderFacebookLoginCallback(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.facebook.share.Sharer.Result arg0) {
        if ((Integer) activity.dataFacade.getSoldes().get(1) == 1) {
            activity.facebookShareButton.setEnabled(false);
            activity.showLoading();
            HashMap hashMap = new HashMap();
            hashMap.put("id_player_solde", PlayerRecordAccessor.getId().toString());
            hashMap.put("tag_social_network", "facebook");

            new QuestionLoaderTask(activity, Request.Method.POST, QuizConfigEn.getBalanceUpdateUrl(), hashMap, "connexion_for_facebook").execute();
        }
    }

    /**
     * A cancelled or failed share changes nothing: the button stays enabled and no request is
     * sent.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(com.facebook.FacebookException arg0) {
    }
}
