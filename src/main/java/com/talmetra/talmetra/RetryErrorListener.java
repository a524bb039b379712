package com.talmetra.talmetra;

/**
 * Re-queues the same request after every error, pausing 500 ms each time.
 */
class RetryErrorListener implements com.android.volley.Response.ErrorListener {
    final QuestionLoadTask2 loader;

    RetryErrorListener(QuestionLoadTask2 loader1) {
        loader = loader1;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        try {
            loader.requestQueue.add(loader.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        loader.retryCount++;
        // The 38th error cancels every "loader_question" request in the queue, including the one
        // just re-added.
        if(loader.retryCount == 38)
        {
            loader.requestQueue.cancelAll("loader_question");

        }
    }
}
