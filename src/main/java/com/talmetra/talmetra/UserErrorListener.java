/*
 * Handles a failed user request by scheduling a RequeueRunnable, built from the task's queue and
 * request, to run 500 ms later, and by counting the failure.
 */
package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserErrorListener implements Response.ErrorListener {
    final UserLoadTask task;

    UserErrorListener(UserLoadTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        new Handler().postDelayed(new RequeueRunnable(task.queue, task.request), 500);
        error.printStackTrace();

        task.retryCount = task.retryCount + 1;

        // Because this tests equality, the cancel runs once, on the 38th error, and it removes
        // every "loader_user" request in that queue.
        if ( task.retryCount == 38 ) {
            task.queue.cancelAll("loader_user");
        }

    }
}
