package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuestionLoaderErrorListener implements Response.ErrorListener {
    final LadderScoreLoaderTask loader;

    QuestionLoaderErrorListener(LadderScoreLoaderTask ladderScoreLoaderTask) {
        this.loader = ladderScoreLoaderTask;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Each failure re-adds the same request and pauses 500 ms before it is counted.
        try {
            this.loader.requestQueue.add(this.loader.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.loader.retryCount = Integer.valueOf(this.loader.retryCount.intValue() + 1);
        // Exact match: on the 38th failure, after about 19 s of pauses, all requests tagged
        // "loader_question" are cancelled.
        if (this.loader.retryCount.intValue() == 38) {
            this.loader.requestQueue.cancelAll("loader_question");
        }
    }
}
