/*
 * Handles a failed UserLoginTask request: it schedules the same request to be queued again 500 ms
 * later and counts the failure on the task.
 */
package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserLoginErrorListener implements Response.ErrorListener {
    final UserLoginTask task;
    
    UserLoginErrorListener(UserLoginTask userlogintask)
    {
        super();
        task = userlogintask;
    }
    
    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        // queue the failed request again
        new Handler().postDelayed(new RequeueRunnable(task.requestQueue, task.request), 500);
        volleyerror.printStackTrace();
        
        
        // The count accumulates on the task across failures. The equality test cancels loader_user
        // requests once, on the 38th failure.
        task.retryCount = task.retryCount + 1;
        // give up after 38 failed attempts
        if(task.retryCount == 38){
        	
        	task.requestQueue.cancelAll("loader_user");
        	
        }
        
    }
}
