/*
 * Posts the player id as id_user to the waiting URL through a new GameStatusTaskAlt. The task is
 * stored in activity.statusTask before it executes, so the activity can reach the running task.
 */
package com.talmetra.talmetra;

import com.android.volley.Request;

import java.util.HashMap;

class LadderUserIdPostRunnable implements Runnable {

    final Level_Ladder_online_En activity;

    LadderUserIdPostRunnable(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("id_user", activity.playerId.toString());
        activity.statusTask = new GameStatusTaskAlt(activity, Request.Method.POST, QuizConfigEn.getWaitingUrl(), hashMap);
        activity.statusTask.execute();
    }
}
