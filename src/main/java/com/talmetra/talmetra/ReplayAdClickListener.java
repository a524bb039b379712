package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

class ReplayAdClickListener implements View.OnClickListener {
    final Result_Final_online_En activity;
    private final InterstitialAd interstitialAd;

    ReplayAdClickListener(Result_Final_online_En activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onClick(View view) {
		SoundEffectsAlt.playMouseClickSound();

        // Show the ad (if available) when the retry button is clicked.
        interstitialAd.setAdListener(new AdClosedCallback2(this));

        // Either branch ends on Acceuil_En with intent_rejouer=1: after show() through
        // AdClosedCallback2, or directly otherwise.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(activity, Acceuil_En.class);
            intent.putExtra("intent_rejouer", 1);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
