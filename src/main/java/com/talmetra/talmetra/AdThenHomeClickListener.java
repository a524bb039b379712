package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

class AdThenHomeClickListener implements View.OnClickListener {
    final Result_Final_online activity;
    final InterstitialAd adInterstitial;

    AdThenHomeClickListener(Result_Final_online activity, InterstitialAd mInterstitialAd) {
        this.activity = activity;
        this.adInterstitial = mInterstitialAd;
    }

    /**
     * The listener is installed before the check so that the ad path also navigates once
     * onAdClosed() is called.
     */
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        this.adInterstitial.setAdListener(new AdClosedCallback(this));
        // return prevents a second navigation; when isLoaded() is false, the home screen opens at once.
        if (this.adInterstitial.isLoaded()) {
            this.adInterstitial.show();
            return;
        }
        Intent intent = new Intent(this.activity, Acceuil.class);
        intent.putExtra("intent_rejouer", 1);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
