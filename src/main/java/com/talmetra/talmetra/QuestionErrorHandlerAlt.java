package com.talmetra.talmetra;

/**
 * Question server error callback.
 */
class QuestionErrorHandlerAlt implements com.android.volley.Response.ErrorListener {
    final QuestionLoaderTaskAlt task;

    QuestionErrorHandlerAlt(QuestionLoaderTaskAlt task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            // Resubmits the same request on every error, then blocks the calling thread for 500
            // ms.
            task.requestQueue.add(task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        task.retryCount++;
        // Equality fires once, on the 38th error, cancelling every "loader_question" request on
        // the queue.
        if (task.retryCount == 38) {
            task.requestQueue.cancelAll("loader_question");
        }
    }
}
