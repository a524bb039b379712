/*
 * Handles failed AdsLoaderTask requests: each failure schedules a resend 500 ms later and adds one
 * to the task's failure count.
 */
package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class AdsErrorListener implements Response.ErrorListener {
    final AdsLoaderTask owner;

    AdsErrorListener(AdsLoaderTask owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Re-queues the same request object 500 ms after each failure.
        new Handler().postDelayed(new RequeueRunnable(owner.requestQueue, owner.request), 500);
        error.printStackTrace();
        Integer retryCount = owner.retryCount;owner.retryCount = owner.retryCount+1;
        // On the 38th failure this cancels every queued request tagged "loader_user", a tag all
        // loaders here share, so requests from other loaders are cancelled too.
        if(owner.retryCount==38) {
            owner.requestQueue.cancelAll("loader_user");
        }
    }
}
