/*
 * Performs one step of a one-second countdown. Each run shows initialTime minus counter on the
 * timer label, advances counter and tick, and reposts tickRunnable on the timer's handler, until
 * counter passes savedTime. At fixed remaining values it restyles the label for the screen size,
 * turns it red and plays a tick sound, then stops that sound at zero. When tick reaches
 * QuizConfigEn.getLossCount() it disables the host's buttons, may play an end alarm and calls
 * host.onTimeout().
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;

class CountdownTick implements Runnable {
	final Compter_Timer_online_En timer;

	CountdownTick(Compter_Timer_online_En timer) {
		this.timer = timer;
	}

		@Override
		public void run() {
	        // Once counter exceeds savedTime nothing is reposted, which ends the countdown.
	        if ( timer.counter <= timer.savedTime )
			{
        		// Application du style selon la taille de l'ecran
        		if ( timer.initialTime - timer.counter == 19 )
        		{
        			// Runs once, when 19 remain, for example initialTime 30 with counter 11;
        			// masking screenLayout keeps only its size bits.
        			switch (timer.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
			        case Configuration.SCREENLAYOUT_SIZE_LARGE:
			        	timer.layoutParams.setMargins(0, timer.spacingB, 0, 0);
			            timer.timerLabel.setTextSize(timer.largeSize);
			            break;
			        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			            timer.layoutParams.setMargins(0, timer.smallMargin, 0, 0);
			            timer.timerLabel.setTextSize(timer.mediumSize);
			            break;
			        case Configuration.SCREENLAYOUT_SIZE_SMALL:
			            timer.layoutParams.setMargins(0, timer.smallMargin, 0, 0);
			            timer.timerLabel.setTextSize(timer.mediumSize);
			            break;
			        case Configuration.SCREENLAYOUT_SIZE_XLARGE: 
			        	timer.layoutParams.setMargins(0, timer.spacingB, 0, 0);
			            timer.timerLabel.setTextSize(timer.largeSize);
			            break;
			        default: 
			        	timer.layoutParams.setMargins(0, timer.smallMargin, 0, 0);
			            timer.timerLabel.setTextSize(timer.mediumSize);
			            break;
			        }
        		}
        		
        		// Si pas de connexion
        		if ( !NetworkStateCheckerAlt.isNetworkAvailable() ) {
        			// This check runs on every tick, so onTimerExpired is called again on each
        			// tick while the network stays unavailable.
        			timer.host.onTimerExpired();
        		}
        		
        		// A quatre secondes de la fin
        		if ( (timer.initialTime - timer.counter) == 4 ) {
                	timer.timerLabel.setTextColor(ContextCompat.getColor(timer.getActivity(), R.color.red));

                	Boolean isActive = false;
            		DualBrainDatabase facade = new DualBrainDatabase(timer.getActivity());
            		ArrayList<Integer> mode = facade.getSettings();
            		// Sound plays only when the second entry of the settings list equals 1; any
            		// other value keeps it silent.
            		if ( mode.get(1) == 1 ) {
            			isActive = true;
            		}
            		
                	if ( isActive ) {
                		try {
                			// reset returns the player to its idle state, which setDataSource
                			// requires whether or not the player was used before.
                			timer.tickPlayer.reset();
                            AssetFileDescriptor descriptor = timer.getActivity().getAssets().openFd("clock2.wav");
                			timer.tickPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                					descriptor.getLength());
                			// MediaPlayer no longer needs the descriptor once setDataSource
                			// returns, so it is closed before prepare.
                			descriptor.close();

                			timer.tickPlayer.prepare();
                			timer.tickPlayer.start();
                		} catch ( IllegalStateException e ) {
                			e.printStackTrace();
                		} catch ( IOException e ) {
                			e.printStackTrace();
                		}
					}
        		}
        		
        		// Stops the four-second tick sound if it is still playing when the count reaches
        		// zero.
        		if ( (timer.initialTime - timer.counter) == 0 && timer.tickPlayer.isPlaying() ) {
        			timer.tickPlayer.stop();
        		}
        		
        		timer.timerLabel.setText(String.valueOf(timer.initialTime - timer.counter));
				timer.counter ++;
				// Rescheduling happens before the loss check, so the countdown keeps running after
				// onTimeout fires.
				timer.handler.postDelayed(timer.tickRunnable, 1000);
				timer.tick++;
				
				// Because this tests equality, the timeout branch runs once, on the tick that
				// reaches the configured count.
				if ( timer.tick == QuizConfigEn.getLossCount() )
				{
					timer.host.setButtonsEnabled(false);
					
					Boolean isActive = false;
	        		DualBrainDatabase facade = new DualBrainDatabase(timer.getActivity());
	        		ArrayList<Integer> mode = facade.getSettings();
	        		if ( mode.get(1) == 1 ) {
	        			isActive = true;
	        		}
	        		
	        		if ( isActive ) {
	        			try {
	        				timer.alarmPlayer.reset();
	        				AssetFileDescriptor descriptor_ = timer.getActivity().getAssets().openFd("clock_end_time_sound.mp3");
	        				timer.alarmPlayer.setDataSource(descriptor_.getFileDescriptor(), descriptor_.getStartOffset(),
	        						descriptor_.getLength());
	        				descriptor_.close();
	        				
	        				timer.alarmPlayer.prepare();
	        				timer.alarmPlayer.start();
	        			} catch ( IllegalStateException e ) {
	        				e.printStackTrace();
	        			} catch ( IOException e ) {
	        				e.printStackTrace();
	        			}
	        		}
					timer.host.onTimeout();
				}
			}
		}
}
