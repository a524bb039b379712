/*
 * Handles a tap on the slip button of a Punch fragment: it disables the button, marks the skip as
 * used in QuizConfig, and plays the slip sound on soundThree.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.View;

import java.io.IOException;

class SlipSmileClickListener implements View.OnClickListener {
    final Punch punch;
    SlipSmileClickListener(Punch punch) {
        this.punch = punch;
    }
    @Override
    public void onClick(View v) {
        punch.slipSmile.setEnabled(false);
        punch.slipSmile.setBackgroundResource(R.drawable.slip_smile_disabled);
        // The skip is recorded before any sound work, so it holds even when audio is off or fails.
        QuizConfig.setSkipsUsed(1);
        if(punch.soundThree.isPlaying()){
            punch.soundThree.stop();
        }
        // Sound plays only if entry 1 of AlabakiraDatabase settings equals 1.
        if(new AlabakiraDatabase(punch.getActivity()).getSettings().get(1) == 1) {
            try {
                punch.soundThree.reset();
                AssetFileDescriptor afd = punch.getActivity().getAssets().openFd("slip_sound.mp3");
                punch.soundThree.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                afd.close();
                punch.soundThree.prepare();
                punch.soundThree.start();
            } catch (IllegalStateException e1) {
                // Only IllegalStateException and IOException are caught. They are printed and the
                // tap still counts as used.
                e1.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
