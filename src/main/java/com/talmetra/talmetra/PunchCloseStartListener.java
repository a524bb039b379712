/*
 * Reacts to the start of the button's closing rotation. If the sound setting allows it, the door
 * sound plays on soundTwo. It then starts the closing animation of both bands, each with a
 * listener that carries its smile views along. Finally it marks the punch as closed.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;
import java.util.List;

class PunchCloseStartListener implements Animation.AnimationListener {
    final PunchToggleClickListener toggle;

    PunchCloseStartListener(PunchToggleClickListener toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (toggle.punch.soundTwo.isPlaying())
            toggle.punch.soundTwo.stop();
        AlabakiraDatabase quizData = new AlabakiraDatabase(toggle.punch.getActivity());
        List<Integer> integers = quizData.getSettings();
        // Settings are read from the database on every close; only a value of 1 at index 1 plays
        // sound, and a list shorter than two throws.
        if (integers.get(1) == 1) {
            try {
                toggle.punch.soundTwo.reset();
                AssetFileDescriptor descriptor = toggle.punch.getActivity().getAssets().openFd("door_open_close.mp3");
                toggle.punch.soundTwo.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                // MediaPlayer lets the caller close the descriptor once setDataSource returns, so
                // it is closed before prepare.
                descriptor.close();
                toggle.punch.soundTwo.prepare();
                toggle.punch.soundTwo.start();
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        Animation animation_band_right = AnimationUtils.loadAnimation(toggle.punch.getActivity(), R.anim.move_punch_band_right_end);
        animation_band_right.setAnimationListener(new PunchCloseRightListener(this));
        Animation animation_band_left = AnimationUtils.loadAnimation(toggle.punch.getActivity(), R.anim.move_punch_band_left_end);
        animation_band_left.setAnimationListener(new PunchCloseLeftListener(this));
        toggle.punch.bandRight.startAnimation(animation_band_right);
        toggle.punch.bandLeft.startAnimation(animation_band_left);
        // Set at the rotation's start, so the next toggle click takes the opening branch even
        // while this close is still animating.
        toggle.punch.counter = 0;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
