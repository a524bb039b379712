package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuestionLoadTaskAltErrorListener implements Response.ErrorListener {
    final QuestionLoadTaskAlt task;

    QuestionLoadTaskAltErrorListener(QuestionLoadTaskAlt task) {
        this.task = task;
    }


    @Override
    public void onErrorResponse(VolleyError error) {

        // Retry the request; after 38 failures cancel everything tagged "loader_question"
        try {

            // Each failure puts the same request back on the queue, so retries go on until it
            // succeeds or is cancelled.
            task.requestQueue.add(task.request);
            error.printStackTrace();
            Thread.sleep(500);


        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        task.errorCount = task.errorCount +1;

        if (task.errorCount == 38){
            // Drops every "loader_question" request, including those of other tasks.
            task.requestQueue.cancelAll("loader_question");
        }


    }
}
