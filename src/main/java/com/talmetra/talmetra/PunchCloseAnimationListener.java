/*
 * Runs the closing sequence when the rotate button's close rotation starts. It plays the door
 * sound on soundTwo, starts the right and left band closing animations, and resets the Punch_En
 * counter to 0 so the next rotate click opens again. Each band animation gets its own listener,
 * which then moves that band's two buttons. PunchEnRotateClickListener creates a new instance for
 * every close click.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class PunchCloseAnimationListener implements Animation.AnimationListener {
    final PunchEnRotateClickListener punchEnRotateClickListener;
    PunchCloseAnimationListener(PunchEnRotateClickListener punchEnRotateClickListener){
        this.punchEnRotateClickListener = punchEnRotateClickListener;
    }
    @Override
    public void onAnimationStart(Animation rotate_close) {
        if(punchEnRotateClickListener.punch.soundTwo.isPlaying()){
            punchEnRotateClickListener.punch.soundTwo.stop();
        }
        // Sound depends on entry 1 of DualBrainDatabase settings being 1. The band animations and
        // the counter reset below run regardless, and also after a caught playback error.
        if(new DualBrainDatabase(punchEnRotateClickListener.punch.getActivity()).getSettings().get(1) == 1) {
            try {
                punchEnRotateClickListener.punch.soundTwo.reset();
                AssetFileDescriptor afd = punchEnRotateClickListener.punch.getActivity().getAssets().openFd("door_open_close.mp3");
                punchEnRotateClickListener.punch.soundTwo.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                // The descriptor may be closed once setDataSource returns. prepare then loads the
                // sound synchronously on the calling thread.
                afd.close();
                punchEnRotateClickListener.punch.soundTwo.prepare();
                punchEnRotateClickListener.punch.soundTwo.start();
            } catch (IllegalStateException e1) {
                e1.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        Animation moveBandRightEnd = AnimationUtils.loadAnimation(punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_right_end_en);
        // The right band's listener moves smile and goodSmile, and the left band's listener moves
        // slipSmile and crySmile.
        moveBandRightEnd.setAnimationListener(new PunchBandRightCloseListener(this));
        Animation moveBandLeftEnd = AnimationUtils.loadAnimation(punchEnRotateClickListener.punch.getActivity(), R.anim.move_punch_band_left_end_en);
        moveBandLeftEnd.setAnimationListener(new PunchBandLeftCloseListener(this));
        punchEnRotateClickListener.punch.bandRight.startAnimation(moveBandRightEnd);
        punchEnRotateClickListener.punch.bandLeft.startAnimation(moveBandLeftEnd);
        // counter is reset when the close begins, not when it finishes. A click during the closing
        // motion therefore already takes the opening branch.
        punchEnRotateClickListener.punch.counter = 0;
    }

    @Override
    public void onAnimationEnd(Animation rotate_close) {}

    @Override
    public void onAnimationRepeat(Animation rotate_close) {}
}
