/*
 * Handles clicks on the toggle button. Depending on punch.counter, it starts the open or close
 * rotation of buttonLayout. It attaches the start listener that moves the bands.
 */
package com.talmetra.talmetra;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchToggleClickListener implements View.OnClickListener {
    final Punch punch;

    PunchToggleClickListener(Punch punch) {
        this.punch = punch;
    }

    @Override
    public void onClick(View v) {
        // counter is 0 until an opening starts; any nonzero value takes the closing branch, and
        // both start listeners rewrite counter.
        if (punch.counter == 0) {
            Animation animation_btn = AnimationUtils.loadAnimation(punch.getActivity(), R.anim.rotate_btn_punch_open);
            punch.buttonLayout.startAnimation(animation_btn);
            animation_btn.setAnimationListener(new PunchOpenStartListener(this));
        } else {
            Animation animation_btn_toggle = AnimationUtils.loadAnimation(punch.getActivity(), R.anim.rotate_btn_punch_end);
            punch.buttonLayout.startAnimation(animation_btn_toggle);
            animation_btn_toggle.setAnimationListener(new PunchCloseStartListener(this));
        }
    }
}
