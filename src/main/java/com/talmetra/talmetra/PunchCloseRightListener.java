/*
 * Listens to the right band's closing animation. When it starts, this listener starts the end
 * animations of the smile and goodSmile views, so they slide in step with the band. The end and
 * repeat callbacks are empty.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchCloseRightListener implements Animation.AnimationListener {
    final PunchCloseStartListener closeListener;

    PunchCloseRightListener(PunchCloseStartListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // A new pair of animations is loaded from punch.getActivity() on each call rather than
        // reusing earlier instances.
        Animation animation_band_right_smile = AnimationUtils.loadAnimation(closeListener.toggle.punch.getActivity(), R.anim.move_punch_band_right_smile_end);
        Animation animation_band_right_good_smile = AnimationUtils.loadAnimation(closeListener.toggle.punch.getActivity(), R.anim.move_punch_band_right_good_end);
        closeListener.toggle.punch.smile.startAnimation(animation_band_right_smile);
        closeListener.toggle.punch.goodSmile.startAnimation(animation_band_right_good_smile);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
