/*
 * Starts the closing moves of smile and goodSmile, the buttons carried by the right band, at the
 * moment the right band's closing animation starts. As a result, all three move together.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PunchBandRightCloseListener implements Animation.AnimationListener {
    final PunchCloseAnimationListener punchCloseAnimationListener;
    PunchBandRightCloseListener(PunchCloseAnimationListener punchCloseAnimationListener){
        this.punchCloseAnimationListener = punchCloseAnimationListener;
    }
    @Override
    public void onAnimationStart(Animation moveBandRightEnd) {
        // The fragment is reached through two hops, close listener then click listener. Both
        // animations are loaded anew each time the band closes.
        Animation moveSmileRightEnd = AnimationUtils.loadAnimation(punchCloseAnimationListener.punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_right_smile_end_en);
        Animation moveGoodSmileRightEnd = AnimationUtils.loadAnimation(punchCloseAnimationListener.punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_right_good_end_en);
        punchCloseAnimationListener.punchEnRotateClickListener.punch.smile.startAnimation(moveSmileRightEnd);
        punchCloseAnimationListener.punchEnRotateClickListener.punch.goodSmile.startAnimation(moveGoodSmileRightEnd);
    }

    @Override
    public void onAnimationEnd(Animation moveBandRightEnd) {}

    @Override
    public void onAnimationRepeat(Animation moveBandRightEnd) {}
}
