package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserLoginEnErrorListener implements Response.ErrorListener {
    final UserLoginEnTask task;
    
    UserLoginEnErrorListener(UserLoginEnTask userlogintask)
    {
        super();
        task = userlogintask;
    }
    
    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        try {
        	
        	// queue the failed request again
        	task.requestQueue.add(task.request);
            volleyerror.printStackTrace();
            Thread.sleep(500L);
            
        }
        catch(InterruptedException interruptedexception)
        {
            interruptedexception.printStackTrace();
        }
        
        
        task.retryCount = task.retryCount + 1;
        // give up after 38 failed attempts
        if(task.retryCount == 38){
        	
        	task.requestQueue.cancelAll("loader_user");
        	
        }
        
    }
}
