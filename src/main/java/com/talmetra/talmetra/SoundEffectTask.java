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
		// An offline game never plays anything, because the flag starts false and the checks below
		// only run when online.
		boolean complete_ok = owner.activity.isOnlineGame;
		if (complete_ok) {
			if (owner.playerTurn != DualBrainConfig.getCurrentLevel()) {
				complete_ok = false;
			}
			// A player flagged as both host and guest is excluded.
			if (owner.activity.isHostPlayer && owner.activity.isGuestPlayer) {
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
			if (DualBrainConfig.getLifeCount() == 0) {
				DualBrainConfig.setLifeCount(1);
				if (owner.player.isPlaying()) {
					owner.player.stop();
				}
				QuizDataFacadeV2 store1 = new QuizDataFacadeV2(
						owner.activity.getApplicationContext());
				ArrayList<Integer> listGen1 = store1.getIntegers();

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
			if (DualBrainConfig.getTimerCount() == 0) {
				DualBrainConfig.setTimerCount(1);
				if (owner.player.isPlaying()) {
					owner.player.stop();
				}
				QuizDataFacadeV2 store2 = new QuizDataFacadeV2(
						owner.activity.getApplicationContext());
				ArrayList<Integer> listGen2 = store2.getIntegers();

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
			if (DualBrainConfig.getRewardCount() == 0) {
				DualBrainConfig.setRewardCount(1);
				if (owner.player.isPlaying()) {
					owner.player.stop();
				}
				QuizDataFacadeV2 store3 = new QuizDataFacadeV2(
						owner.activity.getApplicationContext());
				ArrayList<Integer> listGen3 = store3.getIntegers();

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
			if (DualBrainConfig.getChestCount() == 0) {
				DualBrainConfig.setChestCount(1);
				if (owner.player.isPlaying()) {
					owner.player.stop();
				}
				QuizDataFacadeV2 store4 = new QuizDataFacadeV2(
						owner.activity.getApplicationContext());
				ArrayList<Integer> listGen4 = store4.getIntegers();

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
