/*
 * Volley failure handler for UserLoadTask2: it requeues the request after 500 ms and counts
 * failures.
 */
package com.talmetra.talmetra;

import android.os.Handler;

class UserLoadErrorListener implements com.android.volley.Response.ErrorListener {

    final UserLoadTask2 task;

    UserLoadErrorListener(UserLoadTask2 task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        new Handler().postDelayed(new RequeueRunnable(task.requestQueue, task.request), 500);
        error.printStackTrace();
        task.retryCount++;
        // At exactly the 38th failure every loader_user request in the queue is cancelled,
        // ConnectionCheckTask's included.
        if (task.retryCount == 38) {
            task.requestQueue
                    .cancelAll("loader_user");
        }
    }
}
