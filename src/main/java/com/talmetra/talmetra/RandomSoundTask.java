/*
 * Runs as a delayed Runnable posted by RandomSoundScheduler and plays at most one of four reaction
 * sounds on the scheduler's MediaPlayer. The sound plays only if the game is active and the
 * scheduler's playerTurn matches QuizConfig.getCurrentLevel(). The activity must also not be both
 * answered and waitingNext, and the random step must be 5. soundChoice 1 to 4 then selects the
 * laugh, good, slip or cry sound. QuizConfig's life, timer, reward and chest counts act as shared
 * played flags.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

class RandomSoundTask implements Runnable {
    /**
     * The scheduler supplies the activity, turn and player. step and soundChoice are fixed when
     * the task is created, while the game state is read only when run executes.
     */
    final RandomSoundScheduler randomSoundScheduler;
    final Integer step;
    final Integer soundChoice;
    RandomSoundTask(RandomSoundScheduler randomSoundScheduler, Integer step, Integer soundChoice) {
        this.randomSoundScheduler = randomSoundScheduler;
        this.step = step;
        this.soundChoice = soundChoice;
    }
    @Override
    public void run() {
        // Check game conditions and activity state
        if (randomSoundScheduler.activity.gameActive && randomSoundScheduler.playerTurn == QuizConfig.getCurrentLevel()
                && !(randomSoundScheduler.activity.answered && randomSoundScheduler.activity.waitingNext) && step == 5) {
            // Each reaction sound is played at most once
            switch (soundChoice) {
                // Example: step 5 and soundChoice 1 with the game active and the turn matching. If
                // getLifeCount() is 0, it becomes 1 and the laugh plays. A later task with choice
                // 1 finds 1 and does nothing.
                case 1:
                    if (QuizConfig.getLifeCount() == 0) {
                        // The flag is written before the settings check, so the sound counts as
                        // played even when the setting keeps it silent.
                        QuizConfig.setLifeCount(1);
                        if (randomSoundScheduler.player.isPlaying()) {
                            randomSoundScheduler.player.stop();
                        }
                        // Audio needs entry 1 of AlabakiraDatabase settings to equal 1. A new
                        // database object is built for each check.
                        if (new AlabakiraDatabase(randomSoundScheduler.activity.getApplicationContext()).getSettings().get(1) == 1) {
                            try {
                                // reset puts the player back to idle so a new source is accepted
                                // after stop or after an earlier sound has ended.
                                randomSoundScheduler.player.reset();
                                AssetFileDescriptor afd = randomSoundScheduler.activity.getApplicationContext().getAssets().openFd("laugh_hysterical_male.mp3");
                                randomSoundScheduler.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                // The descriptor can be closed as soon as setDataSource returns.
                                afd.close();
                                // prepare is synchronous and runs on the Handler's thread.
                                // Exceptions other than the two caught ones leave run and reach
                                // that thread.
                                randomSoundScheduler.player.prepare();
                                randomSoundScheduler.player.start();
                            } catch (IllegalStateException e1) {
                                e1.printStackTrace();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    break;
                // The timer count is the played flag for the good sound. The steps are the same as
                // in case 1, with a different asset.
                case 2:
                    if (QuizConfig.getTimerCount() == 0) {
                        QuizConfig.setTimerCount(1);
                        if (randomSoundScheduler.player.isPlaying()) {
                            randomSoundScheduler.player.stop();
                        }
                        if (new AlabakiraDatabase(randomSoundScheduler.activity.getApplicationContext()).getSettings().get(1) == 1) {
                            try {
                                randomSoundScheduler.player.reset();
                                AssetFileDescriptor afd = randomSoundScheduler.activity.getApplicationContext().getAssets().openFd("good_sound.mp3");
                                randomSoundScheduler.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                afd.close();
                                randomSoundScheduler.player.prepare();
                                randomSoundScheduler.player.start();
                            } catch (IllegalStateException e1) {
                                e1.printStackTrace();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    break;
                // The reward count guards the slip sound in the same way.
                case 3:
                    if (QuizConfig.getRewardCount() == 0) {
                        QuizConfig.setRewardCount(1);
                        if (randomSoundScheduler.player.isPlaying()) {
                            randomSoundScheduler.player.stop();
                        }
                        if (new AlabakiraDatabase(randomSoundScheduler.activity.getApplicationContext()).getSettings().get(1) == 1) {
                            try {
                                randomSoundScheduler.player.reset();
                                AssetFileDescriptor afd = randomSoundScheduler.activity.getApplicationContext().getAssets().openFd("slip_sound.mp3");
                                randomSoundScheduler.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                afd.close();
                                randomSoundScheduler.player.prepare();
                                randomSoundScheduler.player.start();
                            } catch (IllegalStateException e1) {
                                e1.printStackTrace();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    break;
                // The chest count guards the cry sound, the last of the four flags.
                case 4:
                    if (QuizConfig.getChestCount() == 0) {
                        QuizConfig.setChestCount(1);
                        if (randomSoundScheduler.player.isPlaying()) {
                            randomSoundScheduler.player.stop();
                        }
                        if (new AlabakiraDatabase(randomSoundScheduler.activity.getApplicationContext()).getSettings().get(1) == 1) {
                            try {
                                randomSoundScheduler.player.reset();
                                AssetFileDescriptor afd = randomSoundScheduler.activity.getApplicationContext().getAssets().openFd("cry_sound.mp3");
                                randomSoundScheduler.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                afd.close();
                                randomSoundScheduler.player.prepare();
                                randomSoundScheduler.player.start();
                            } catch (IllegalStateException e1) {
                                e1.printStackTrace();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    // A soundChoice outside 1 to 4 matches no case and nothing happens. The shown
                    // scheduler only produces 1 to 4.
                    break;
            }
        }
    }
}
