package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuestionTaskErrorListener implements Response.ErrorListener {
    final QuestionLoaderTask task;

    QuestionTaskErrorListener(QuestionLoaderTask questionLoaderTask) {
        this.task = questionLoaderTask;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Re-queues the same request 500 ms after each failure.
        new Handler().postDelayed(new RequeueRunnable(this.task.queue, this.task.request), 500);
        error.printStackTrace();
        this.task.attempts = Integer.valueOf(this.task.attempts.intValue() + 1);
        // On exactly the 38th failure, after about 19 s of retries, cancels every request tagged
        // "loader_question".
        if (this.task.attempts.intValue() == 38) {
            this.task.queue.cancelAll("loader_question");
        }
    }
}
