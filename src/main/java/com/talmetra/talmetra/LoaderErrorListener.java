package com.talmetra.talmetra;

class LoaderErrorListener implements com.android.volley.Response.ErrorListener {

    final UpdateCheckTask task;

    LoaderErrorListener(UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            // Each failure re-queues the same request and then sleeps 500 ms. On exactly the 38th
            // failure, the queue receives the request's tag.
            this.task.requestQueue.add(this.task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        this.task.retryCount++;
        if (this.task.retryCount == 38) {
            this.task.requestQueue.cancelAll("loader_user");
        }
    }
}
