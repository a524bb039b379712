/*
 * Listens to the left band's opening animation. When it starts, this listener starts the open
 * animations on slipSmile and crySmile, so those views leave together with the band. The end and
 * repeat callbacks do nothing.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchOpenLeftListener implements Animation.AnimationListener {
    final PunchOpenStartListener openListener;

    PunchOpenLeftListener(PunchOpenStartListener openListener) {
        this.openListener = openListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The animations are loaded from punch.getActivity() on each call, so every opening gets
        // new animation instances.
        Animation animation_band_left_smile = AnimationUtils.loadAnimation(openListener.toggle.punch.getActivity(), R.anim.move_punch_band_left_slip_open);
        Animation animation_band_left_cry_smile = AnimationUtils.loadAnimation(openListener.toggle.punch.getActivity(), R.anim.move_punch_band_left_cry_open);
        openListener.toggle.punch.slipSmile.startAnimation(animation_band_left_smile);
        openListener.toggle.punch.crySmile.startAnimation(animation_band_left_cry_smile);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
