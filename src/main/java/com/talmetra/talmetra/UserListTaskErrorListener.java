package com.talmetra.talmetra;

class UserListTaskErrorListener implements com.android.volley.z {

    //Outer Class
    final UserListTask task;

    //Constructor
    UserListTaskErrorListener(UserListTask loader) {

        super();
        task = loader;
    }

    public void a(com.android.volley.af volleyerror) {

        try {
            task.queue.a(task.request);
            volleyerror.printStackTrace();
            Thread.sleep(500L);
        }
        catch(InterruptedException ie) {
            ie.printStackTrace();
        }

        Integer integer = task.retryCount;
        task.retryCount = Integer.valueOf(task.retryCount.intValue() + 1);
        if(task.retryCount.intValue() == 38) {
            task.queue.a("loader_user");
        }
    }
}
