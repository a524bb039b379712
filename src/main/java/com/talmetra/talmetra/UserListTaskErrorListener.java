/*
 * Handles a failed Volley request for UserListTask by re-adding the task's request to its queue
 * 500 ms later and counting the failure in retryCount.
 */
package com.talmetra.talmetra;

import android.os.Handler;

class UserListTaskErrorListener implements com.android.volley.Response.ErrorListener {

    //Outer Class
    final UserListTask task;

    //Constructor
    UserListTaskErrorListener(UserListTask loader) {

        super();
        task = loader;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror) {

        // The requeue is scheduled before the count check, so even the 38th failure still queues
        // one more attempt.
        new Handler().postDelayed(new RequeueRunnable(task.queue, task.request), 500);
        volleyerror.printStackTrace();

        Integer integer = task.retryCount;
        task.retryCount = Integer.valueOf(task.retryCount.intValue() + 1);
        // Only the exact count of 38 cancels every request tagged "loader_user", which leaves
        // doInBackground to time out.
        if(task.retryCount.intValue() == 38) {
            task.queue.cancelAll("loader_user");
        }
    }
}
