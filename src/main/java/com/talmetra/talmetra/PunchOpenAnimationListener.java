/*
 * Runs the opening sequence when the rotate button's open rotation starts. It plays the door sound
 * on soundOne, starts the right and left band opening animations, and sets the Punch_En counter to
 * 1 so the next rotate click closes. Each band animation has its own listener, which starts that
 * band's two buttons moving. PunchEnRotateClickListener creates a new instance for every open
 * click.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class PunchOpenAnimationListener implements Animation.AnimationListener {
    final PunchEnRotateClickListener punchEnRotateClickListener;
    PunchOpenAnimationListener(PunchEnRotateClickListener punchEnRotateClickListener){
        this.punchEnRotateClickListener = punchEnRotateClickListener;
    }
    @Override
    public void onAnimationStart(Animation rotate_open) {
        if(punchEnRotateClickListener.punch.soundOne.isPlaying()){
            punchEnRotateClickListener.punch.soundOne.stop();
        }
        // Sound depends on entry 1 of DualBrainDatabase settings equalling 1. The animations and
        // counter update below run regardless, and also after a caught playback error.
        if (new DualBrainDatabase(punchEnRotateClickListener.punch.getActivity()).getSettings().get(1) == 1) {
            try {
                punchEnRotateClickListener.punch.soundOne.reset();
                AssetFileDescriptor afd = punchEnRotateClickListener.punch.getActivity().getAssets().openFd("door_open_close.mp3");
                punchEnRotateClickListener.punch.soundOne.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                // Closing the descriptor right after setDataSource is allowed. prepare then loads
                // the file synchronously.
                afd.close();
                punchEnRotateClickListener.punch.soundOne.prepare();
                punchEnRotateClickListener.punch.soundOne.start();
            } catch (IllegalStateException e1) {
                e1.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        Animation moveBandRight = AnimationUtils.loadAnimation(punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_right_open_en);
        // The right band's listener moves smile and goodSmile, and the left band's listener moves
        // slipSmile and crySmile.
        moveBandRight.setAnimationListener(new PunchBandRightOpenListener(this));
        Animation moveBandLeft = AnimationUtils.loadAnimation(punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_left_open_en);
        moveBandLeft.setAnimationListener(new PunchBandLeftOpenListener(this));
        punchEnRotateClickListener.punch.bandRight.startAnimation(moveBandRight);
        punchEnRotateClickListener.punch.bandLeft.startAnimation(moveBandLeft);
        // counter becomes 1 when the opening starts, so a click before the bands finish moving
        // already takes the closing branch.
        punchEnRotateClickListener.punch.counter = 1;
    }

    @Override
    public void onAnimationEnd(Animation rotate_open) {}

    @Override
    public void onAnimationRepeat(Animation rotate_open) {}
}
