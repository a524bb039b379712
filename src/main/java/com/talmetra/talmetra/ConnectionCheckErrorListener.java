package com.talmetra.talmetra;

class ConnectionCheckErrorListener implements com.android.volley.Response.ErrorListener {

    final ConnectionCheckTask task;

    ConnectionCheckErrorListener(ConnectionCheckTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            // Each failure queues the same request again, then waits 500 ms.
            task.requestQueue.add(task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        // On the 38th failure, every "loader_user" request on the shared queue is cancelled,
        // including requests from other tasks.
        task.retryCount++;
        if (task.retryCount == 38) {
            task.requestQueue
                    .cancelAll("loader_user");
        }
    }
}
