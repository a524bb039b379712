/*
 * Runs one step of a per-second countdown whose state lives on the Compter_Timer_online fragment.
 * Each run shows initialTime minus counter in timerLabel, advances counter and tick, and reposts
 * the fragment's tickRunnable one second later. The runs stop once counter passes savedTime. Fixed
 * remaining values trigger side effects: 19 changes the layout, 4 turns the label red and may
 * start a tick sound, and 0 stops that sound. When tick reaches QuizConfig.getLossCount(), the
 * host's buttons are disabled, an alarm may play, and host.onTimeUp() is called.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.List;

class CountdownTimerRunnable implements Runnable {

    //Outer Class
    final Compter_Timer_online fragment;

    //Constructor
    CountdownTimerRunnable(Compter_Timer_online onl) {
        fragment = onl;
    }

    public void run() {

        // Once counter exceeds savedTime, the whole body is skipped and nothing is reposted, so
        // the countdown ends there.
        if(fragment.counter <= fragment.savedTime) {
            // A remaining value of exactly 19 (for example initialTime 30 and counter 11) applies
            // a one-time resize. Small, normal and unknown screen sizes get smallMargin and
            // mediumSize; large and xlarge screens get spacingB and largeSize.
            if(fragment.initialTime.intValue() - fragment.counter.intValue() == 19) {
                // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the screen-size
                // bits, so the other layout flags cannot break the switch.
                switch(fragment.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {

                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        fragment.layoutParams.setMargins(0, fragment.smallMargin, 0, 0);
                        fragment.timerLabel.setTextSize(fragment.mediumSize.intValue());
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        fragment.layoutParams.setMargins(0, fragment.smallMargin, 0, 0);
                        fragment.timerLabel.setTextSize(fragment.mediumSize.intValue());
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        fragment.layoutParams.setMargins(0, fragment.spacingB, 0, 0);
                        fragment.timerLabel.setTextSize(fragment.largeSize.intValue());
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        fragment.layoutParams.setMargins(0, fragment.spacingB, 0, 0);
                        fragment.timerLabel.setTextSize(fragment.largeSize.intValue());
                        break;

                    default:
                        fragment.layoutParams.setMargins(0, fragment.smallMargin, 0, 0);
                        fragment.timerLabel.setTextSize(fragment.mediumSize.intValue());
                        break;
                }
            }

            // The network is checked on every tick, so onConnectionLost can be called once per
            // second for as long as the network stays unavailable.
            if(!NetworkStateChecker.isNetworkAvailable()) {
                fragment.host.onConnectionLost();
            }

            // At 4 remaining, the label turns red, and the tick sound plays only if the second
            // entry of getSettings() equals 1.
            if(fragment.initialTime.intValue() - fragment.counter.intValue() == 4) {
                fragment.timerLabel.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.red));
                AlabakiraDatabase datafacade = new AlabakiraDatabase(fragment.getActivity());
                List integers = datafacade.getSettings();
                // The settings list must have at least two entries, or get(1) throws.
                if(((Integer) integers.get(1)).intValue() == 1) {
                    try {
                        // The player is reset first because setDataSource is only accepted on a
                        // freshly reset player; otherwise it throws IllegalStateException.
                        fragment.tickPlayer.reset();
                        AssetFileDescriptor assetfiledescriptor = fragment.getActivity().getAssets().openFd("clock2.wav");
                        fragment.tickPlayer.setDataSource(assetfiledescriptor.getFileDescriptor(), assetfiledescriptor.getStartOffset(), assetfiledescriptor.getLength());
                        // The descriptor can be closed once setDataSource has returned, because
                        // the player keeps its own reference to the data.
                        assetfiledescriptor.close();
                        fragment.tickPlayer.prepare();
                        fragment.tickPlayer.start();
                    }
                    catch(IllegalStateException ill) {
                        ill.printStackTrace();
                    }
                    catch(IOException io) {
                        io.printStackTrace();
                    }
                }
            }

            // At 0 remaining, the tick sound is stopped only if it is still playing.
            if(fragment.initialTime.intValue() - fragment.counter.intValue() == 0 && fragment.tickPlayer.isPlaying()) {
                fragment.tickPlayer.stop();
            }

            // The label shows the value before the increment below, so the first run displays
            // initialTime minus the starting counter.
            fragment.timerLabel.setText(String.valueOf(fragment.initialTime.intValue() - fragment.counter.intValue()));
            fragment.counter = Integer.valueOf(fragment.counter.intValue() + 1);
            // The next tick is queued before the time-up check, so it is already pending when
            // onTimeUp runs.
            fragment.handler.postDelayed(fragment.tickRunnable, 1000L);

            // tick counts runs separately from counter, and time-up is decided by tick alone.
            fragment.tick = Integer.valueOf(fragment.tick.intValue() + 1);
            if(fragment.tick == QuizConfig.getLossCount()) {
                fragment.host.setButtonsEnabled(false);

                AlabakiraDatabase datafacade = new AlabakiraDatabase(fragment.getActivity());
                List integers = datafacade.getSettings();
                if(((Integer) integers.get(1)).intValue() == 1) {
                    try {
                        fragment.alarmPlayer.reset();
                        AssetFileDescriptor assetfiledescriptor = fragment.getActivity().getAssets().openFd("clock_end_time_sound.mp3");
                        fragment.alarmPlayer.setDataSource(assetfiledescriptor.getFileDescriptor(), assetfiledescriptor.getStartOffset(), assetfiledescriptor.getLength());
                        assetfiledescriptor.close();
                        fragment.alarmPlayer.prepare();
                        fragment.alarmPlayer.start();
                    }
                    catch(IllegalStateException ill) {
                        ill.printStackTrace();
                    }
                    catch(IOException io) {
                        io.printStackTrace();
                    }
                }

                // onTimeUp is called after the buttons are disabled and the alarm has started, or
                // was skipped.
                fragment.host.onTimeUp();
            }
        }
    }
}
