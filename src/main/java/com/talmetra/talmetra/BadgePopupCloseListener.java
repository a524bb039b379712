/*
 * On a click, plays the click sound and then dismisses the BadgePopup it was given; it is attached
 * to that popup's close button.
 */
package com.talmetra.talmetra;

import android.view.View;

class BadgePopupCloseListener implements View.OnClickListener {
    final BadgePopup badgePopup;
    BadgePopupCloseListener(BadgePopup badgePopup){
        this.badgePopup=badgePopup;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playClickSound();
        badgePopup.dismiss();
    }
}
