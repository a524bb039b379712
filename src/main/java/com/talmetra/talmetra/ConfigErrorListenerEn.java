package com.talmetra.talmetra;

import android.os.Handler;

class ConfigErrorListenerEn implements com.android.volley.Response.ErrorListener {
    final RemoteConfigLoaderEn remo;

    ConfigErrorListenerEn(RemoteConfigLoaderEn remo){
        this.remo=remo;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Resend the request; cancel everything after 38 failures
        // Re-adds the same request object 500 ms later, so it keeps its tag and listeners.
        new Handler().postDelayed(new RequeueRunnable(remo.requestQueue, remo.request), 500);
        error.printStackTrace();
        remo.retryCount++;
        // Equality test, so only the 38th failure cancels. Retries can outlast doInBackground's
        // 20.3 s wait.
        if(remo.retryCount==38){
            remo.requestQueue.cancelAll("loader_user");
        }
    }
}
