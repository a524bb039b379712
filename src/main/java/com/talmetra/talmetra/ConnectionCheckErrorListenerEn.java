/*
 * Error side of ConnectionCheckTaskEn's request: logs the error, requeues the request after a
 * delay and increments the task's retryCount.
 */
package com.talmetra.talmetra;

import android.os.Handler;

class ConnectionCheckErrorListenerEn implements com.android.volley.Response.ErrorListener {

    final ConnectionCheckTaskEn task;

    ConnectionCheckErrorListenerEn(ConnectionCheckTaskEn task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Every error queues the same request again 500 ms later.
        new Handler().postDelayed(new RequeueRunnable(task.requestQueue, task.request), 500);
        error.printStackTrace();
        task.retryCount++;
        // When the count reaches exactly 38, every request tagged loader_user in
        // VolleyApplicationEn's queue is cancelled.
        if (task.retryCount == 38) {
            task.requestQueue
                    .cancelAll("loader_user");
        }
    }
}
