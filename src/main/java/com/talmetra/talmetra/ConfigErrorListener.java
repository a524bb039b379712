package com.talmetra.talmetra;

class ConfigErrorListener implements com.android.volley.Response.ErrorListener {
    final RemoteConfigLoader remo;

    ConfigErrorListener(RemoteConfigLoader remo){
        this.remo=remo;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Resend the request; cancel everything after 38 failures
        try {
            // Re-adds the same request object, so it keeps its tag and listeners.
            remo.requestQueue.add(remo.request);
            error.printStackTrace();
            // This 500 ms pause blocks the thread Volley delivers errors on, once per failure.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        remo.retryCount++;
        // Equality test, so only the 38th failure cancels. Retries can outlast doInBackground's
        // 20.3 s wait, which has then already returned "error loading".
        if(remo.retryCount==38){
            remo.requestQueue.cancelAll("loader_user");
        }
    }
}
