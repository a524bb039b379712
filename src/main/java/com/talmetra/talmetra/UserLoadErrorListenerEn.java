package com.talmetra.talmetra;

class UserLoadErrorListenerEn implements com.android.volley.Response.ErrorListener {

    final UserLoadTaskEn task;

    UserLoadErrorListenerEn(UserLoadTaskEn task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            // Each error queues the same request again and waits 500 ms.
            task.requestQueue.add(task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        // On the 38th error, all "loader_user" requests on this queue are cancelled, not just this
        // task's.
        task.retryCount++;
        if (task.retryCount == 38) {
            task.requestQueue
                    .cancelAll("loader_user");
        }
    }
}
