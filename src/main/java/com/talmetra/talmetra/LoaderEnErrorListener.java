package com.talmetra.talmetra;

class LoaderEnErrorListener implements com.android.volley.Response.ErrorListener {

    final UpdateCheckTaskEn task;

    LoaderEnErrorListener(UpdateCheckTaskEn task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            // Each failure re-queues the request and sleeps 500 ms. Only the 38th failure sends
            // the tag to the queue.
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
