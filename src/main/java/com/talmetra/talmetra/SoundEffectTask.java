package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Runnable that plays a one-off sound effect during an online game.
 *
 * Behavior constraints:
 *  - Only runs when the game is online, the owner's turn matches the current level,
 *    the player is not both host and guest, and the event is 5
 *  - Each sound plays only while its flag is 0; the flag is then set to 1
 *  - Stops current audio before playing new sounds to prevent overlap
 *  - Plays only when the sound setting is enabled
 */
class SoundEffectTask implements Runnable {
	final Integer event;
	final Integer soundId;
	final RandomSoundSchedulerEn owner;

	SoundEffectTask(RandomSoundSchedulerEn owner, Integer event, Integer soundId) {
		this.owner = owner;
		this.event = event;
		this.soundId = soundId;
	}

	@Override
	public void run() {
		// Nothing plays once rounds are stopped, and the checks below only run while they go on.
		boolean complete_ok = owner.activity.roundEnabled;
		if (complete_ok) {
			if (owner.playerTurn != QuizConfigEn.getCurrentLevel()) {
				complete_ok = false;
			}
			// Nothing plays once both the player and the robot have answered.
			if (owner.activity.answered && owner.activity.secondPhase) {
				complete_ok = false;
			}
		}

		// Only event 5 plays a sound; any other event, or any failed check above, returns at once.
		if (!complete_ok || event != 5) {
			return;
		}

		AssetFileDescriptor afd;

		// Only ids 1 to 4 have a sound; any other id does nothing.
		switch (soundId) {
		case 1:
			// The flag is set to 1 before the sound setting is read, so the effect is spent even
			// when sound is off or playback throws.
			if (QuizConfigEn.getLifeCount() == 0) {
				QuizConfigEn.setLifeCount(1);
				if (owner.player.isPlaying()) {
					owner.player.stop();
				}
				DualBrainDatabase store1 = new DualBrainDatabase(
						owner.activity.getApplicationContext());
				ArrayList<Integer> listGen1 = store1.getSettings();

				// Index 1 of the stored integers is the sound switch, and 1 means on; a list
				// shorter than two entries throws here.
				if (listGen1.get(1) == 1) { // sound enabled
					try {
						// reset returns the shared player to idle so it can take a new data
						// source.
						owner.player.reset();
						afd = owner.activity.getApplicationContext().getAssets()
								.openFd("laugh_hysterical_male.mp3");
						owner.player.setDataSource(afd.getFileDescriptor(),
								afd.getStartOffset(), afd.getLength());
						// The asset descriptor is closed once its offset and length have been
						// passed to the player.
						afd.close();
						// prepare blocks the thread that runs this task until the file is ready.
						owner.player.prepare();
						owner.player.start();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}
			break;
		case 2:
			if (QuizConfigEn.getTimerCount() == 0) {
				QuizConfigEn.setTimerCount(1);
				if (owner.player.isPlaying()) {
					owner.player.stop();
				}
				DualBrainDatabase store2 = new DualBrainDatabase(
						owner.activity.getApplicationContext());
				ArrayList<Integer> listGen2 = store2.getSettings();

				if (listGen2.get(1) == 1) { // sound enabled
					try {
						owner.player.reset();
						afd = owner.activity.getApplicationContext().getAssets()
								.openFd("good_sound.mp3");
						owner.player.setDataSource(afd.getFileDescriptor(),
								afd.getStartOffset(), afd.getLength());
						afd.close();
						owner.player.prepare();
						owner.player.start();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}
			break;
		case 3:
			if (QuizConfigEn.getRewardCount() == 0) {
				QuizConfigEn.setRewardCount(1);
				if (owner.player.isPlaying()) {
					owner.player.stop();
				}
				DualBrainDatabase store3 = new DualBrainDatabase(
						owner.activity.getApplicationContext());
				ArrayList<Integer> listGen3 = store3.getSettings();

				if (listGen3.get(1) == 1) { // sound enabled
					try {
						owner.player.reset();
						afd = owner.activity.getApplicationContext().getAssets()
								.openFd("slip_sound.mp3");
						owner.player.setDataSource(afd.getFileDescriptor(),
								afd.getStartOffset(), afd.getLength());
						afd.close();
						owner.player.prepare();
						owner.player.start();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}
			break;
		case 4:
			if (QuizConfigEn.getChestCount() == 0) {
				QuizConfigEn.setChestCount(1);
				if (owner.player.isPlaying()) {
					owner.player.stop();
				}
				DualBrainDatabase store4 = new DualBrainDatabase(
						owner.activity.getApplicationContext());
				ArrayList<Integer> listGen4 = store4.getSettings();

				if (listGen4.get(1) == 1) { // sound enabled
					try {
						owner.player.reset();
						afd = owner.activity.getApplicationContext().getAssets()
								.openFd("cry_sound.mp3");
						owner.player.setDataSource(afd.getFileDescriptor(),
								afd.getStartOffset(), afd.getLength());
						afd.close();
						owner.player.prepare();
						owner.player.start();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}
			break;
		default:
			break;
		}
	}
}
