package com.talmetra.talmetra;

class UserListErrorListener implements com.android.volley.z {

    //Outer Class
    final UserLoader loader;

    //Constructor
    UserListErrorListener(UserLoader loader) {
        this.loader = loader;
    }

    public void a(com.android.volley.af volleyerror) {

        try {
            loader.requestQueue.a(loader.request);
            volleyerror.printStackTrace();
            Thread.sleep(500L);
        }
        catch(InterruptedException ie) {
            ie.printStackTrace();
        }

        Integer integer = loader.errorCount;
        loader.errorCount = Integer.valueOf(loader.errorCount.intValue() + 1);
        if(loader.errorCount.intValue() == 38) {
            loader.requestQueue.a("loader_user");
        }
    }
}
