/*
 * Error callback for AdsLoaderTaskEn: every failure schedules the same request again after 500 ms
 * and counts the failure on the owning task.
 */
package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class AdsErrorListenerEn implements Response.ErrorListener {
    final AdsLoaderTaskEn owner;

    AdsErrorListenerEn(AdsLoaderTaskEn owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Re-queues the same request 500 ms after every failure.
        new Handler().postDelayed(new RequeueRunnable(owner.requestQueue, owner.request), 500);
        error.printStackTrace();
        Integer retryCount = owner.retryCount;owner.retryCount = owner.retryCount+1;
        // At the 38th failure this cancels all requests tagged "loader_user". Every loader in this
        // package uses that tag, so other loaders' requests are cancelled as well.
        if(owner.retryCount==38) {
            owner.requestQueue.cancelAll("loader_user");
        }
    }
}
