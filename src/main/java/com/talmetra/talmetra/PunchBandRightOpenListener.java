/*
 * When the right band's opening animation starts, starts the opening moves of smile and goodSmile
 * so they leave together with the right band. It is attached by PunchOpenAnimationListener.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchBandRightOpenListener implements Animation.AnimationListener {
    final PunchOpenAnimationListener punchOpenAnimationListener;
    PunchBandRightOpenListener(PunchOpenAnimationListener punchOpenAnimationListener){
        this.punchOpenAnimationListener = punchOpenAnimationListener;
    }
    @Override
    public void onAnimationStart(Animation moveBandRight) {
        // Every opening loads its own animation instances. The fragment comes through the open
        // listener's stored click listener.
        Animation moveSmileRight = AnimationUtils.loadAnimation(punchOpenAnimationListener.punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_right_smile_open_en);
        Animation moveGoodSmileRight = AnimationUtils.loadAnimation(punchOpenAnimationListener.punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_right_good_open_en);
        punchOpenAnimationListener.punchEnRotateClickListener.punch.smile.startAnimation(moveSmileRight);
        punchOpenAnimationListener.punchEnRotateClickListener.punch.goodSmile.startAnimation(moveGoodSmileRight);
    }

    @Override
    public void onAnimationEnd(Animation moveBandRight) {}

    @Override
    public void onAnimationRepeat(Animation moveBandRight) {}
}
