/*
 * Handles a failed Volley request for UserLoader by re-adding the loader's request to its queue
 * 500 ms later and counting the failure in errorCount.
 */
package com.talmetra.talmetra;

import android.os.Handler;

class UserListErrorListener implements com.android.volley.Response.ErrorListener {

    //Outer Class
    final UserLoader loader;

    //Constructor
    UserListErrorListener(UserLoader loader) {
        this.loader = loader;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror) {

        // The requeue is scheduled before the count check, so even the 38th failure still queues
        // one more attempt.
        new Handler().postDelayed(new RequeueRunnable(loader.requestQueue, loader.request), 500);
        volleyerror.printStackTrace();

        Integer integer = loader.errorCount;
        loader.errorCount = Integer.valueOf(loader.errorCount.intValue() + 1);
        // Only the exact count of 38 cancels every request tagged "loader_user"; failures after
        // that do not cancel again.
        if(loader.errorCount.intValue() == 38) {
            loader.requestQueue.cancelAll("loader_user");
        }
    }
}
