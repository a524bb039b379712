/*
 * On a click, shows the interstitial if it is loaded and opens Acceuil_En once the ad closes, or
 * opens Acceuil_En at once when no ad is loaded; both paths then finish the English result
 * activity.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

class AdThenHomeEnClickListener implements View.OnClickListener {
    final Result_Final_online_En activity;
    final InterstitialAd adInterstitial;

    AdThenHomeEnClickListener(Result_Final_online_En activity, InterstitialAd mInterstitialAd) {
        this.activity = activity;
        this.adInterstitial = mInterstitialAd;
    }

    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        // Installed before the check so that closing the ad also navigates, through
        // AdClosedEnCallback.
        this.adInterstitial.setAdListener(new AdClosedEnCallback(this));
        if (this.adInterstitial.isLoaded()) {
            this.adInterstitial.show();
            return;
        }
        Intent intent = new Intent(this.activity, Acceuil_En.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
