/*
 * Ad listener set by ResultInterstitialClickListener. When the interstitial closes, it opens
 * Acceuil from the result activity and finishes that activity so it leaves the back stack.
 */
package com.talmetra.talmetra;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ResultAdCloseListener extends AdListener {
    final ResultInterstitialClickListener parent;

    ResultAdCloseListener(ResultInterstitialClickListener p) { parent = p; }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(parent.activity, Acceuil.class);
        parent.activity.startActivity(i);
        parent.activity.finish();
    }
}
