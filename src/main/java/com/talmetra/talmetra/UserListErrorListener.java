package com.talmetra.talmetra;

class UserListErrorListener implements com.android.volley.Response.ErrorListener {

    //Outer Class
    final UserLoader loader;

    //Constructor
    UserListErrorListener(UserLoader loader) {
        this.loader = loader;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror) {

        try {
            loader.requestQueue.add(loader.request);
            volleyerror.printStackTrace();
            Thread.sleep(500L);
        }
        catch(InterruptedException ie) {
            ie.printStackTrace();
        }

        Integer integer = loader.errorCount;
        loader.errorCount = Integer.valueOf(loader.errorCount.intValue() + 1);
        if(loader.errorCount.intValue() == 38) {
            loader.requestQueue.cancelAll("loader_user");
        }
    }
}
