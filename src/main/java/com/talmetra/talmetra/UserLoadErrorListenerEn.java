/*
 * Error callback for UserLoadTaskEn's Volley request: logs the error, schedules a resend and
 * counts the failure on the task.
 */
package com.talmetra.talmetra;

import android.os.Handler;

class UserLoadErrorListenerEn implements com.android.volley.Response.ErrorListener {

    final UserLoadTaskEn task;

    UserLoadErrorListenerEn(UserLoadTaskEn task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Each error queues the same request again 500 ms later.
        new Handler().postDelayed(new RequeueRunnable(task.requestQueue, task.request), 500);
        error.printStackTrace();
        task.retryCount++;
        // Only the 38th failure triggers cancelAll, which also drops ConnectionCheckTaskEn's
        // pending request because it shares this queue and tag.
        if (task.retryCount == 38) {
            task.requestQueue
                    .cancelAll("loader_user");
        }
    }
}
