/*
 * Starts the closing moves of the two buttons carried by the left band, slipSmile and crySmile, as
 * soon as the left band's own closing animation starts. As a result, they travel with the band.
 * PunchCloseAnimationListener attaches it to that animation.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchBandLeftCloseListener implements Animation.AnimationListener {
    final PunchCloseAnimationListener punchCloseAnimationListener;
    PunchBandLeftCloseListener(PunchCloseAnimationListener punchCloseAnimationListener){
        this.punchCloseAnimationListener = punchCloseAnimationListener;
    }
    @Override
    public void onAnimationStart(Animation moveBandLeftEnd) {
        // Both animations are loaded again on every close. The Punch_En fragment is reached
        // through the stored close listener and then its click listener.
        Animation moveSlipSmileLeftEnd = AnimationUtils.loadAnimation(punchCloseAnimationListener.punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_left_slip_end_en);
        Animation moveCrySmileLeftEnd = AnimationUtils.loadAnimation(punchCloseAnimationListener.punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_left_cry_end_en);
        punchCloseAnimationListener.punchEnRotateClickListener.punch.slipSmile.startAnimation(moveSlipSmileLeftEnd);
        punchCloseAnimationListener.punchEnRotateClickListener.punch.crySmile.startAnimation(moveCrySmileLeftEnd);
    }

    @Override
    public void onAnimationEnd(Animation moveBandLeftEnd) {}

    @Override
    public void onAnimationRepeat(Animation moveBandLeftEnd) {}
}
