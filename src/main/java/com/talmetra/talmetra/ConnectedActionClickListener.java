/*
 * On tap, plays the click sound and calls showUnityVideo on the activity when a network is
 * available; otherwise it shows a long toast with the close_cnx string and plays no video.
 */
package com.talmetra.talmetra;

import android.view.View;
import android.widget.Toast;

class ConnectedActionClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    ConnectedActionClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        if (NetworkStateChecker.isNetworkAvailable()) {
            activity.showUnityVideo();
        } else {
            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
