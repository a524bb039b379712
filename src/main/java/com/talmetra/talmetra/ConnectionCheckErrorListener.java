/*
 * Handles a failed connection-check request by scheduling a resend and counting the failure in the
 * retryCount that ConnectionCheckTask holds.
 */
package com.talmetra.talmetra;

import android.os.Handler;

class ConnectionCheckErrorListener implements com.android.volley.Response.ErrorListener {

    final ConnectionCheckTask task;

    ConnectionCheckErrorListener(ConnectionCheckTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Each failure queues the same request again 500 ms later.
        new Handler().postDelayed(new RequeueRunnable(task.requestQueue, task.request), 500);
        error.printStackTrace();
        task.retryCount++;
        // The == test makes cancelAll fire once, on the 38th failure; failures 1 to 37 only
        // requeue.
        if (task.retryCount == 38) {
            task.requestQueue
                    .cancelAll("loader_user");
        }
    }
}
