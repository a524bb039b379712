/*
 * Listens to the left band's closing animation. As soon as that animation starts, it starts the
 * end animations of the slipSmile and crySmile views, so both move together with the band instead
 * of after it. The end and repeat callbacks do nothing.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchCloseLeftListener implements Animation.AnimationListener {
    final PunchCloseStartListener closeListener;

    PunchCloseLeftListener(PunchCloseStartListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Both animations are loaded again from punch.getActivity() on every call, so each close
        // starts fresh animation objects.
        Animation animation_band_left_smile = AnimationUtils.loadAnimation(closeListener.toggle.punch.getActivity(), R.anim.move_punch_band_left_slip_end);
        Animation animation_band_left_cry_smile = AnimationUtils.loadAnimation(closeListener.toggle.punch.getActivity(), R.anim.move_punch_band_left_cry_end);
        closeListener.toggle.punch.slipSmile.startAnimation(animation_band_left_smile);
        closeListener.toggle.punch.crySmile.startAnimation(animation_band_left_cry_smile);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
