package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuestionTaskErrorListener implements Response.ErrorListener {
    final QuestionLoaderTask task;

    QuestionTaskErrorListener(QuestionLoaderTask questionLoaderTask) {
        this.task = questionLoaderTask;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Re-queues the same request and pauses 500 ms for each failure.
        try {
            this.task.queue.add(this.task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.task.attempts = Integer.valueOf(this.task.attempts.intValue() + 1);
        // On exactly the 38th failure, after about 19 s of pauses, cancels every request tagged
        // "loader_question".
        if (this.task.attempts.intValue() == 38) {
            this.task.queue.cancelAll("loader_question");
        }
    }
}
