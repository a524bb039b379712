package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuestionLoadDialogErrorListener implements Response.ErrorListener {
    final QuestionLoadDialogTask task;

    QuestionLoadDialogErrorListener(QuestionLoadDialogTask task) {
        this.task = task;
    }


    @Override
    public void onErrorResponse(VolleyError error) {

        // Retry the request; after 38 failures cancel everything tagged "loader_question"
        // Each failure puts the same request back on the queue, so retries go on until it
        // succeeds or is cancelled.
        new Handler().postDelayed(new RequeueRunnable(task.requestQueue, task.request), 500);
        error.printStackTrace();
        task.errorCount = task.errorCount +1;

        if (task.errorCount == 38){
            // Drops every "loader_question" request, including those of other tasks.
            task.requestQueue.cancelAll("loader_question");
        }


    }
}
