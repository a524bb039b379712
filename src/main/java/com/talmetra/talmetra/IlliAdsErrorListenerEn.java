/*
 * Error callback for IlliAdsLoaderTaskEn: each failure schedules a resend after 500 ms and adds
 * one to the owner's failure count.
 */
package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class IlliAdsErrorListenerEn implements Response.ErrorListener {
    final IlliAdsLoaderTaskEn owner;

    IlliAdsErrorListenerEn(IlliAdsLoaderTaskEn owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Re-queues the same request object 500 ms after each failure.
        new Handler().postDelayed(new RequeueRunnable(owner.requestQueue, owner.request), 500);
        error.printStackTrace();
        Integer retryCount = owner.retryCount;owner.retryCount = owner.retryCount+1;
        // When the count reaches 38, every queued request tagged "loader_user" is cancelled, not
        // only this task's request.
        if(owner.retryCount==38) {
            owner.requestQueue.cancelAll("loader_user");
        }
    }
}
