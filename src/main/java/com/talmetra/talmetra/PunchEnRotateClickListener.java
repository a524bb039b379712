/*
 * Toggles the button panel of a Punch_En fragment. When counter is 0 it runs the opening rotation,
 * and for any other value it runs the closing one. The listener attached to each rotation then
 * starts the band movement and flips counter.
 */
package com.talmetra.talmetra;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchEnRotateClickListener implements View.OnClickListener {
    final Punch_En punch;
    PunchEnRotateClickListener(Punch_En punch) {
        this.punch = punch;
    }
    @Override
    public void onClick(View v) {
        if(punch.counter == 0){
            Animation rotate_open = AnimationUtils.loadAnimation(punch.getActivity(), R.anim.rotate_btn_punch_open_en);
            punch.buttonLayout.startAnimation(rotate_open);
            // The listener is attached just after startAnimation. The animation starts on a later
            // draw pass, so its start callback still reaches the listener.
            rotate_open.setAnimationListener(new PunchOpenAnimationListener(this));
        } else {
            Animation rotate_close = AnimationUtils.loadAnimation(punch.getActivity(), R.anim.rotate_btn_punch_end_en);
            punch.buttonLayout.startAnimation(rotate_close);
            rotate_close.setAnimationListener(new PunchCloseAnimationListener(this));
        }
    }
}
