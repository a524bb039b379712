package com.talmetra.talmetra;

class UserListTaskErrorListener implements com.android.volley.Response.ErrorListener {

    //Outer Class
    final UserListTask task;

    //Constructor
    UserListTaskErrorListener(UserListTask loader) {

        super();
        task = loader;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror) {

        try {
            task.queue.add(task.request);
            volleyerror.printStackTrace();
            Thread.sleep(500L);
        }
        catch(InterruptedException ie) {
            ie.printStackTrace();
        }

        Integer integer = task.retryCount;
        task.retryCount = Integer.valueOf(task.retryCount.intValue() + 1);
        if(task.retryCount.intValue() == 38) {
            task.queue.cancelAll("loader_user");
        }
    }
}
