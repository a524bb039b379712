package com.talmetra.talmetra;

import java.util.HashMap;

class LadderFacebookLoginCallback implements com.facebook.m<com.facebook.share.b_2> {

    final Level_Ladder_online_En activity;

    LadderFacebookLoginCallback(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.facebook.share.b_2 arg0) {
        // The balance update is sent only when entry 1 of the share reward entries equals 1. The
        // button is disabled first to block a second request.
        if ((Integer) activity.adStore.getShareRewardEntries().get(1) == 1) {
            activity.facebookLoginButton.setEnabled(false);
            activity.showLoading();
            HashMap hashMap = new HashMap();
            hashMap.put("id_player_solde", PlayerRecordAccessor.getId().toString());
            hashMap.put("tag_social_network", "facebook");

            new QuestionLoaderTask(activity, 1, DualBrainConfig.getBalanceUpdateUrl(), hashMap, "connexion_for_facebook").execute(new Void[0]);
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void a(com.facebook.o arg0) {
    }
}
