package com.talmetra.talmetra;

import android.os.Handler;

/**
 * Re-queues the same request 500 ms after every error.
 */
class RetryErrorListenerC implements com.android.volley.Response.ErrorListener {
    final QuestionLoadTaskC loader;

    RetryErrorListenerC(QuestionLoadTaskC loader1) {
        loader = loader1;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        new Handler().postDelayed(new RequeueRunnable(loader.requestQueue, loader.request), 500);
        error.printStackTrace();
        loader.retryCount++;
        // The 38th error cancels every "loader_question" request in the queue, including this
        // one, which stays cancelled when it is re-added 500 ms later.
        if(loader.retryCount == 38)
        {
            loader.requestQueue.cancelAll("loader_question");

        }
    }
}
