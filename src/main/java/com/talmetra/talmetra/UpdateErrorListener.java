package com.talmetra.talmetra;

import android.os.Handler;

class UpdateErrorListener implements com.android.volley.Response.ErrorListener
{
    final UpdateLoaderTask task;
    UpdateErrorListener(UpdateLoaderTask t)
    {
        task=t;
    }

    /**
     * Re-queues the same request 500 ms later, without blocking the delivering thread. On exactly
     * the 38th failure every "loader_question" request is cancelled.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        new Handler().postDelayed(new RequeueRunnable(task.requestQueue, task.request), 500);
        error.printStackTrace();
        task.retryCount++;
        if(task.retryCount==38)
        {
            //cancel the request
            task.requestQueue.cancelAll("loader_question");
        }
    }
}
