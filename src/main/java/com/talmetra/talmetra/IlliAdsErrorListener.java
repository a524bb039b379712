/*
 * Handles failures of IlliAdsLoaderTask's request: each failure schedules a resend 500 ms later
 * and counts the failure on the task.
 */
package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class IlliAdsErrorListener implements Response.ErrorListener {
    final IlliAdsLoaderTask owner;

    IlliAdsErrorListener(IlliAdsLoaderTask owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Re-queues the same request 500 ms after each failure.
        new Handler().postDelayed(new RequeueRunnable(owner.requestQueue, owner.request), 500);
        error.printStackTrace();
        Integer retryCount = owner.retryCount;owner.retryCount = owner.retryCount+1;
        // The 38th failure cancels everything tagged "loader_user", and that tag is shared by
        // every loader in this package.
        if(owner.retryCount==38) {
            owner.requestQueue.cancelAll("loader_user");
        }
    }
}
