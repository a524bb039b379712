/*
 * When the left band's opening animation starts, starts the opening moves of slipSmile and
 * crySmile so the two buttons slide out with that band. PunchOpenAnimationListener creates it.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchBandLeftOpenListener implements Animation.AnimationListener {
    final PunchOpenAnimationListener punchOpenAnimationListener;
    PunchBandLeftOpenListener(PunchOpenAnimationListener punchOpenAnimationListener){
        this.punchOpenAnimationListener = punchOpenAnimationListener;
    }
    @Override
    public void onAnimationStart(Animation moveBandLeft) {
        // Fresh animation instances are loaded for each opening. The fragment comes from the open
        // listener's stored click listener.
        Animation moveSlipSmileLeft = AnimationUtils.loadAnimation(punchOpenAnimationListener.punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_left_slip_open_en);
        Animation moveCrySmileLeft = AnimationUtils.loadAnimation(punchOpenAnimationListener.punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_left_cry_open_en);
        punchOpenAnimationListener.punchEnRotateClickListener.punch.slipSmile.startAnimation(moveSlipSmileLeft);
        punchOpenAnimationListener.punchEnRotateClickListener.punch.crySmile.startAnimation(moveCrySmileLeft);
    }

    @Override
    public void onAnimationEnd(Animation moveBandLeft) {}

    @Override
    public void onAnimationRepeat(Animation moveBandLeft) {}
}
