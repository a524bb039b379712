package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegisterErrorListener implements Response.ErrorListener {
    final UserRegisterTask task;

    RegisterErrorListener(UserRegisterTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            task.queue.add(task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch ( InterruptedException e ) {
            e.printStackTrace();
        }

        task.retryCount = task.retryCount + 1;

        if (task.retryCount == 38)
            task.queue.cancelAll("loader_user");
    }
}
