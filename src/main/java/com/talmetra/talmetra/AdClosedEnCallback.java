/*
 * When the interstitial from AdThenHomeEnClickListener closes, opens Acceuil_En without any extra
 * and finishes that listener's activity, so it leaves the back stack.
 */
package com.talmetra.talmetra;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AdClosedEnCallback extends AdListener {
    final AdThenHomeEnClickListener owner;

    AdClosedEnCallback(AdThenHomeEnClickListener owner) {
        this.owner = owner;
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.owner.activity, Acceuil_En.class);
        this.owner.activity.startActivity(intent);
        this.owner.activity.finish();
    }
}
