package com.talmetra.talmetra;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Puts a failed request back on its queue. The error listeners post it 500 ms after each failure,
 * so that the wait between two tries never holds up the main thread that delivers the errors.
 */
class RequeueRunnable implements Runnable {
    final RequestQueue queue;
    final Request<?> request;

    RequeueRunnable(RequestQueue queue, Request<?> request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public void run() {
        queue.add(request);
    }
}
