/*
 * Handles the error popup's retry button: after a click sound, and only when the popup's context
 * is an Acceuil, it dismisses the popup, opens url with ACTION_VIEW and then calls exitApp.
 */
package com.talmetra.talmetra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ErrorRetryClickListener implements View.OnClickListener {

    final ErrorPopup3 popup;
    final String url;

    ErrorRetryClickListener(ErrorPopup3 popup, String url) {
        this.popup = popup;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // play click sound
        SoundEffects.playMouseClickAlwaysSound();

        // only act when shown from the home activity
        if (popup.context instanceof Acceuil) {
            popup.dismiss();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(this.url));
            // If no app can handle the url, startActivity throws ActivityNotFoundException and
            // exitApp is never reached.
            popup.context.startActivity(browserIntent);
            ((Acceuil) popup.context).exitApp();
        }
    }

}
