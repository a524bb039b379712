/*
 * Interstitial listener for ReplayAdClickListener. When the ad is dismissed it opens Acceuil_En
 * with intent_rejouer set to 1 and finishes that listener's result activity.
 */
package com.talmetra.talmetra;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AdClosedCallback2 extends AdListener {

    private final ReplayAdClickListener parent;

    AdClosedCallback2(ReplayAdClickListener parent) {
        this.parent = parent;
    }

    // Ad callback: return to the home screen in replay mode.
    @Override
    public void onAdClosed() {

        Intent intent = new Intent(parent.activity, Acceuil_En.class);
        intent.putExtra("intent_rejouer", 1);
        parent.activity.startActivity(intent);
        // Calling finish after startActivity means Back from the home screen does not return to
        // this result screen.
        parent.activity.finish();
    }

}
