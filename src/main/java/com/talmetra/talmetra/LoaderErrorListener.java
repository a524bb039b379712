package com.talmetra.talmetra;

import android.os.Handler;

class LoaderErrorListener implements com.android.volley.Response.ErrorListener {

    final UpdateCheckTask task;

    LoaderErrorListener(UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Each failure re-queues the same request 500 ms later. On exactly the 38th
        // failure, the queue receives the request's tag.
        new Handler().postDelayed(new RequeueRunnable(this.task.requestQueue, this.task.request), 500);
        error.printStackTrace();
        this.task.retryCount++;
        if (this.task.retryCount == 38) {
            this.task.requestQueue.cancelAll("loader_user");
        }
    }
}
