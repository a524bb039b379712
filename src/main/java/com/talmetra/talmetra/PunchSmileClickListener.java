/*
 * Handles a click on the smile view. It disables the view and shows its disabled background, then
 * records a click count of 1 in QuizConfig. If the sound setting is on, it also plays a laugh clip
 * on soundThree.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.View;

import java.io.IOException;
import java.util.List;

class PunchSmileClickListener implements View.OnClickListener {
    final Punch punch;

    PunchSmileClickListener(Punch punch) {
        this.punch = punch;
    }

    @Override
    public void onClick(View v) {
        // A disabled view no longer delivers clicks, so this listener fires at most once until the
        // view is enabled again.
        punch.smile.setEnabled(false);
        punch.smile.setBackgroundResource(R.drawable.smile_disabled);
        QuizConfig.setClickCount(1);
        if (punch.soundThree.isPlaying())
            punch.soundThree.stop();
        AlabakiraDatabase quizData = new AlabakiraDatabase(punch.getActivity());
        List<Integer> integers = quizData.getSettings();
        // Index 1 of the settings must equal 1 for sound; any failure while loading or starting
        // the clip only prints a stack trace.
        if (integers.get(1) == 1) {
            try {
                punch.soundThree.reset();
                AssetFileDescriptor descriptor = punch.getActivity().getAssets().openFd("laugh_hysterical_male.mp3");
                punch.soundThree.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                punch.soundThree.prepare();
                punch.soundThree.start();
            } catch (IllegalStateException e3) {
                e3.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }
}
