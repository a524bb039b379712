package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.k;

class ReplayAdClickListener implements View.OnClickListener {
    final Result_Final_online_En activity;
    private final k interstitialAd;

    ReplayAdClickListener(Result_Final_online_En activity, k interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onClick(View view) {
		SoundEffectsAlt.playMouseClickSound();

        // Show the ad (if available) when the retry button is clicked.
        interstitialAd.a(new AdClosedCallback2(this));

        // Either branch ends on Acceuil_En with intent_rejouer=1: after b() through
        // AdClosedCallback2, or directly otherwise.
        if (interstitialAd.a()) {
            interstitialAd.b();
        } else {
            Intent intent = new Intent(activity, Acceuil_En.class);
            intent.putExtra("intent_rejouer", 1);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
