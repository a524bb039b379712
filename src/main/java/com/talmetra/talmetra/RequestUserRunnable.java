/*
 * Each run creates a fresh ApiRequestTask and overwrites the reference stored by the run before
 * it.
 */
package com.talmetra.talmetra;

import com.android.volley.Request;

import java.util.HashMap;

/**
 * Sends the waiting request for playerId and keeps the task on activity.apiRequestTask.
 */
class RequestUserRunnable implements Runnable {

    final Level_Ladder_online activity;

    RequestUserRunnable(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HashMap<String, String> parameters = new HashMap<>();
        // playerId must be set before this runs, or toString() throws NullPointerException.
        parameters.put("id_user", activity.playerId.toString());
        // The task goes into the activity field before execute, replacing any earlier task
        // reference.
        activity.apiRequestTask = new ApiRequestTask(activity, Request.Method.POST, QuizConfig.getWaitingUrl(), parameters);
        activity.apiRequestTask.execute();
    }
}
