package com.talmetra.talmetra;

class UserLoadErrorListener implements com.android.volley.Response.ErrorListener {

    final UserLoadTask2 task;

    UserLoadErrorListener(UserLoadTask2 task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            // The same request is queued again after every error.
            task.requestQueue.add(task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        // On the 38th error, every "loader_user" request on the queue is cancelled, including
        // other tasks' requests.
        task.retryCount++;
        if (task.retryCount == 38) {
            task.requestQueue
                    .cancelAll("loader_user");
        }
    }
}
