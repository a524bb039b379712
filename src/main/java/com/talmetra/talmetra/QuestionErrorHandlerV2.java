package com.talmetra.talmetra;

import android.os.Handler;

/**
 * Question server error callback.
 */
class QuestionErrorHandlerV2 implements com.android.volley.Response.ErrorListener {
    final QuestionLoaderTaskV2 task;

    QuestionErrorHandlerV2(QuestionLoaderTaskV2 task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Resubmits the same request 500 ms after every error, without blocking the calling
        // thread.
        new Handler().postDelayed(new RequeueRunnable(task.requestQueue, task.request), 500);
        error.printStackTrace();
        task.retryCount++;
        // Equality fires once, on the 38th error, cancelling every "loader_question" request on
        // the queue.
        if (task.retryCount == 38) {
            task.requestQueue.cancelAll("loader_question");
        }
    }
}
