/*
 * When the interstitial shown by AdThenHomeClickListener is closed, opens Acceuil with the
 * intent_rejouer extra set to 1 and finishes that listener's activity.
 */
package com.talmetra.talmetra;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AdClosedCallback extends AdListener {
    final AdThenHomeClickListener owner;

    AdClosedCallback(AdThenHomeClickListener owner) {
        this.owner = owner;
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.owner.activity, Acceuil.class);
        intent.putExtra("intent_rejouer", 1);
        this.owner.activity.startActivity(intent);
        this.owner.activity.finish();
    }
}
