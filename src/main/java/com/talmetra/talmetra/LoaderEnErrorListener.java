package com.talmetra.talmetra;

class LoaderEnErrorListener implements com.android.volley.z {

    final UpdateCheckTaskEn task;

    LoaderEnErrorListener(UpdateCheckTaskEn task) {
        this.task = task;
    }

    @Override
    public void a(com.android.volley.af error) {
        try {
            // Each failure re-queues the request and sleeps 500 ms. Only the 38th failure sends
            // the tag to the queue.
            this.task.requestQueue.a(this.task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        this.task.retryCount++;
        if (this.task.retryCount == 38) {
            this.task.requestQueue.a("loader_user");
        }
    }
}
