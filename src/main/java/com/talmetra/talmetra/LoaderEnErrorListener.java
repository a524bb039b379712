package com.talmetra.talmetra;

import android.os.Handler;

class LoaderEnErrorListener implements com.android.volley.Response.ErrorListener {

    final UpdateCheckTaskEn task;

    LoaderEnErrorListener(UpdateCheckTaskEn task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Each failure re-queues the request 500 ms later. Only the 38th failure sends
        // the tag to the queue.
        new Handler().postDelayed(new RequeueRunnable(this.task.requestQueue, this.task.request), 500);
        error.printStackTrace();
        this.task.retryCount++;
        if (this.task.retryCount == 38) {
            this.task.requestQueue.cancelAll("loader_user");
        }
    }
}
