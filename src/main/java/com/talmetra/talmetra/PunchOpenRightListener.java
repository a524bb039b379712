/*
 * Listens to the right band's opening animation. As that animation starts, it starts the open
 * animations of smile and goodSmile, so both move out alongside the band. The end and repeat
 * callbacks are empty.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchOpenRightListener implements Animation.AnimationListener {
    final PunchOpenStartListener openListener;

    PunchOpenRightListener(PunchOpenStartListener openListener) {
        this.openListener = openListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Fresh animations are loaded from punch.getActivity() every time, never shared between
        // openings.
        Animation animation_band_right_smile = AnimationUtils.loadAnimation(openListener.toggle.punch.getActivity(), R.anim.move_punch_band_right_smile_open);
        Animation animation_band_right_good_smile = AnimationUtils.loadAnimation(openListener.toggle.punch.getActivity(), R.anim.move_punch_band_right_good_open);
        openListener.toggle.punch.smile.startAnimation(animation_band_right_smile);
        openListener.toggle.punch.goodSmile.startAnimation(animation_band_right_good_smile);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
