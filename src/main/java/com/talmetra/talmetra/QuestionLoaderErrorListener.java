package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuestionLoaderErrorListener implements Response.ErrorListener {
    final LadderScoreLoaderTask loader;

    QuestionLoaderErrorListener(LadderScoreLoaderTask ladderScoreLoaderTask) {
        this.loader = ladderScoreLoaderTask;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Each failure re-adds the same request 500 ms later; the failure is counted at once.
        new Handler().postDelayed(new RequeueRunnable(this.loader.requestQueue, this.loader.request), 500);
        error.printStackTrace();
        this.loader.retryCount = Integer.valueOf(this.loader.retryCount.intValue() + 1);
        // Exact match: on the 38th failure, after about 19 s of retries, all requests tagged
        // "loader_question" are cancelled.
        if (this.loader.retryCount.intValue() == 38) {
            this.loader.requestQueue.cancelAll("loader_question");
        }
    }
}
