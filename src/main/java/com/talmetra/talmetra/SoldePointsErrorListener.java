/*
 * Handles failures of SoldePointsLoaderTask's request: each failure schedules a resend 500 ms
 * later and counts the failure on the owning task.
 */
package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class SoldePointsErrorListener implements Response.ErrorListener {
    final SoldePointsLoaderTask owner;

    SoldePointsErrorListener(SoldePointsLoaderTask owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Re-queues the same request object 500 ms after each failure.
        new Handler().postDelayed(new RequeueRunnable(owner.requestQueue, owner.request), 500);
        error.printStackTrace();
        Integer retryCount = owner.retryCount;owner.retryCount = owner.retryCount+1;
        // On the 38th failure this cancels every request tagged "loader_user". All loaders here
        // use that tag, so pending ad requests are cancelled too.
        if(owner.retryCount==38) {
            owner.requestQueue.cancelAll("loader_user");
        }
    }
}
