package com.talmetra.talmetra;

class ConnectionCheckErrorListenerEn implements com.android.volley.Response.ErrorListener {

    final ConnectionCheckTaskEn task;

    ConnectionCheckErrorListenerEn(ConnectionCheckTaskEn task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            // Every error queues the same request again, then waits 500 ms.
            task.requestQueue.add(task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        // After 38 errors, all "loader_user" requests on this queue are cancelled, including those
        // of other tasks.
        task.retryCount++;
        if (task.retryCount == 38) {
            task.requestQueue
                    .cancelAll("loader_user");
        }
    }
}
