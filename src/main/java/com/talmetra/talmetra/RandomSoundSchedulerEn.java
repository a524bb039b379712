/*
 * Chooses a random delay, step and sound choice, then posts a SoundEffectTask built from them and
 * from this object on a Handler. Because the task receives this object, it can reach the player,
 * the Game_Interface_online_En activity and the turn.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Counterpart of RandomSoundScheduler for Game_Interface_online_En, reading QuizConfigEn instead.
 * Field values are read once, at construction.
 */
public class RandomSoundSchedulerEn {
    /**
     * maxDelaySeconds sets the delay range. A value of 2 makes every delay 0, so the task runs on
     * the next pass of the Looper.
     */
    Integer maxDelaySeconds = QuizConfigEn.getLossCount();
    Integer laughPlayed = QuizConfigEn.getLifeCount();
    Integer goodPlayed = QuizConfigEn.getTimerCount();
    Integer slipPlayed = QuizConfigEn.getRewardCount();
    Integer cryPlayed = QuizConfigEn.getChestCount();
    MediaPlayer player;
    Game_Interface_online_En activity;
    Integer playerTurn;

    public RandomSoundSchedulerEn(Context context, Integer playerTurn) {
        player = new MediaPlayer();
        this.activity = (Game_Interface_online_En) context;
        this.playerTurn = playerTurn;
    }

    public void scheduleRandomSound() {
        // Random delay in milliseconds between 0 and (maxDelaySeconds - 2) seconds
        Integer delay = (int) (Math.random() * ( (maxDelaySeconds - 2) * 1000));
        // step takes a whole value from 1 to 9 and soundChoice from 1 to 4, both chosen fresh on
        // every call.
        Integer step = (int) ((Math.random() * 9) + 1);
        Integer soundChoice = (int) (Math.random() * 4) + 1; // 1 to 4
        // The Handler is tied to the Looper of the thread that calls this method, so the task runs
        // on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new SoundEffectTask(this, step, soundChoice), delay);
    }
}
