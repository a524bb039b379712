/*
 * On a click, plays SoundEffectsAlt's click sound and then dismisses the BadgePopupEn it was
 * constructed with.
 */
package com.talmetra.talmetra;

import android.view.View;

class BadgePopupCloseListenerEn implements View.OnClickListener {
    final BadgePopupEn badgePopup;
    BadgePopupCloseListenerEn(BadgePopupEn badgePopup){
        this.badgePopup=badgePopup;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playClickSound();
        badgePopup.dismiss();
    }
}
