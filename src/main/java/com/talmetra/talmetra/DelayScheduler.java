package com.talmetra.talmetra;

/**
 * RandomDelaySchedulerEn's schedule returns at once and does its work in posted delayed tasks.
 */
public interface DelayScheduler {

    // Schedules the robot's hint and answer for a question.
    public void schedule(Integer currentRound, Integer score);
}
