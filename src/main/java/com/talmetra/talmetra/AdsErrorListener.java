package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class AdsErrorListener implements Response.ErrorListener {
    final AdsLoaderTask owner;

    AdsErrorListener(AdsLoaderTask owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Re-queues the same request object and pauses 500 ms on each failure.
            owner.requestQueue.add(owner.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Integer retryCount = owner.retryCount;owner.retryCount = owner.retryCount+1;
        // On the 38th error this cancels every "loader_user" request on this queue, including
        // requests from other loaders.
        if(owner.retryCount==38) {
            owner.requestQueue.cancelAll("loader_user");
        }
    }
}
