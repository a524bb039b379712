/*
 * Click handler that shows a loaded interstitial before going home. The ad's close callback,
 * ResultAdCloseListener, then opens Acceuil and finishes the activity, the same outcome the no-ad
 * branch reaches at once.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

class ResultInterstitialClickListener implements View.OnClickListener {
    final Result_Final_online activity;
    final InterstitialAd interstitial;

    ResultInterstitialClickListener(Result_Final_online a, InterstitialAd i) {
        activity = a;
        interstitial = i;
    }

    @Override
    public void onClick(View view) {
        SoundEffects.playMouseClickSound();

        // The listener is set before show, so the close callback is in place when the ad is
        // dismissed; each click replaces the previous listener.
        interstitial.setAdListener(new ResultAdCloseListener(this));

        // When isLoaded() is false, no ad is shown and Acceuil opens at once.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            Intent i = new Intent(activity, Acceuil.class);
            activity.startActivity(i);
            activity.finish();
        }
    }
}
