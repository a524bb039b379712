/*
 * Schedules one reaction sound per call for Game_Interface_online. It picks a random delay, step
 * and sound choice, then posts a RandomSoundTask that decides at run time whether to play. The
 * task reads activity, playerTurn and player from this object, so all tasks from one scheduler
 * share a single MediaPlayer.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

public class RandomSoundScheduler {
    /**
     * These five values are copied from QuizConfig when the object is built, so later changes to
     * QuizConfig are not seen here.
     */
    Integer maxDelaySeconds = QuizConfig.getLossCount();
    Integer laughPlayed = QuizConfig.getLifeCount();
    Integer goodPlayed = QuizConfig.getTimerCount();
    Integer slipPlayed = QuizConfig.getRewardCount();
    Integer cryPlayed = QuizConfig.getChestCount();
    MediaPlayer player;
    Game_Interface_online activity;
    Integer playerTurn;

    public RandomSoundScheduler(Context context, Integer playerTurn) {
        player = new MediaPlayer();
        this.activity = (Game_Interface_online) context;
        this.playerTurn = playerTurn;
    }

    public void scheduleRandomSound() {
        // Random delay in milliseconds between 0 and (maxDelaySeconds - 2) seconds
        Integer delay = (int) (Math.random() * ( (maxDelaySeconds - 2) * 1000));
        // step is 1 to 9, and the task plays only when step is 5. For example, with
        // maxDelaySeconds 10 the delay is below 8000 ms and about one call in nine can make a
        // sound.
        Integer step = (int) ((Math.random() * 9) + 1);
        Integer soundChoice = (int) (Math.random() * 4) + 1; // 1 to 4
        // new Handler() binds to the calling thread's Looper. This method therefore needs a thread
        // that has one, and the task runs on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new RandomSoundTask(this, step, soundChoice), delay);
    }
}
