package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class IlliAdsErrorListenerEn implements Response.ErrorListener {
    final IlliAdsLoaderTaskEn owner;

    IlliAdsErrorListenerEn(IlliAdsLoaderTaskEn owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Re-queues the same request object and pauses 500 ms per failure.
            owner.requestQueue.add(owner.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Integer retryCount = owner.retryCount;owner.retryCount = owner.retryCount+1;
        // The 38th error cancels all "loader_user" requests on this queue, including those of
        // other loaders.
        if(owner.retryCount==38) {
            owner.requestQueue.cancelAll("loader_user");
        }
    }
}
