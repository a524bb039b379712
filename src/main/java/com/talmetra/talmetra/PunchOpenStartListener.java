/*
 * Reacts to the start of the button's opening rotation. When sound is enabled in settings, the
 * door sound plays on soundOne. It then starts the opening animation of both bands, each with a
 * listener that moves its smile views along, and marks the punch as open.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;
import java.util.List;

class PunchOpenStartListener implements Animation.AnimationListener {
    final PunchToggleClickListener toggle;

    PunchOpenStartListener(PunchToggleClickListener toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (toggle.punch.soundOne.isPlaying())
            toggle.punch.soundOne.stop();
        AlabakiraDatabase quizData = new AlabakiraDatabase(toggle.punch.getActivity());
        List<Integer> integers = quizData.getSettings();
        // The settings list is read from the database each time; index 1 holding 1 enables the
        // sound, and a list under two entries throws.
        if (integers.get(1) == 1) {
            try {
                toggle.punch.soundOne.reset();
                AssetFileDescriptor descriptor = toggle.punch.getActivity().getAssets().openFd("door_open_close.mp3");
                toggle.punch.soundOne.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                // setDataSource has taken the descriptor by this point, and MediaPlayer allows
                // closing it here before prepare.
                descriptor.close();
                toggle.punch.soundOne.prepare();
                toggle.punch.soundOne.start();
            } catch (IllegalStateException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        Animation animation_band_right = AnimationUtils.loadAnimation(toggle.punch.getActivity(), R.anim.move_punch_band_right_open);
        animation_band_right.setAnimationListener(new PunchOpenRightListener(this));
        Animation animation_band_left = AnimationUtils.loadAnimation(toggle.punch.getActivity(), R.anim.move_punch_band_left_open);
        animation_band_left.setAnimationListener(new PunchOpenLeftListener(this));
        toggle.punch.bandRight.startAnimation(animation_band_right);
        toggle.punch.bandLeft.startAnimation(animation_band_left);
        // Written at the rotation's start, so a click during the opening already sends
        // PunchToggleClickListener into its closing branch.
        toggle.punch.counter = 1;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
