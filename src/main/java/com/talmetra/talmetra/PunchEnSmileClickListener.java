/*
 * Handles a tap on the smile button of a Punch_En fragment: it disables the button, sets the click
 * count in QuizConfigEn to 1, and plays a laugh on soundThree.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.View;

import java.io.IOException;

class PunchEnSmileClickListener implements View.OnClickListener {
    final Punch_En punch;
    PunchEnSmileClickListener(Punch_En punch) {
        this.punch = punch;
    }
    @Override
    public void onClick(View v) {
        punch.smile.setEnabled(false);
        punch.smile.setBackgroundResource(R.drawable.smile_disabled);
        // The count is set to 1 rather than incremented, so it records only that the button was
        // used.
        QuizConfigEn.setClickCount(1);
        // soundThree is shared by all four button listeners, so a tap cuts off any reaction sound
        // still playing from another button.
        if(punch.soundThree.isPlaying()){
            punch.soundThree.stop();
        }
        if(new DualBrainDatabase(punch.getActivity()).getSettings().get(1) ==1) {
            try {
                punch.soundThree.reset();
                AssetFileDescriptor afd = punch.getActivity().getAssets().openFd("laugh_hysterical_male.mp3");
                punch.soundThree.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                afd.close();
                punch.soundThree.prepare();
                punch.soundThree.start();
            } catch (IllegalStateException e1) {
                e1.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
