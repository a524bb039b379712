/*
 * Click handler on the ladder screen. The click sound plays before the connectivity check, so it
 * is heard even when offline.
 */
package com.talmetra.talmetra;

import android.view.View;
import android.widget.Toast;

// [Ladder] Ruft showVideoAd bei Netzwerk-Verbindung auf, zeigt Toast bei fehlendem Netzwerk
class LadderRetryClickListener implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    LadderRetryClickListener(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        if (NetworkStateCheckerAlt.isNetworkAvailable()) {
            activity.showVideoAd();
        } else {
            // The message is the close_cnx_en string from the application's resources, shown as a
            // long toast.
            String noInternet = MyApplication.getInstance().getResources().getString(R.string.close_cnx_en);
            Toast.makeText(activity, noInternet, Toast.LENGTH_LONG).show();
        }
    }
}
