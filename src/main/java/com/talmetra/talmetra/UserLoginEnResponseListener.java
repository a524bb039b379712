/*
 * Hands the server's JSON array to UserLoginEnTask, whose background loop polls this volatile
 * field until it is set and non-empty.
 */
package com.talmetra.talmetra;

import com.android.volley.Response;

import org.json.JSONArray;

class UserLoginEnResponseListener implements Response.Listener<JSONArray> {
    final UserLoginEnTask task;
    
    UserLoginEnResponseListener(UserLoginEnTask userlogintask)
    {
        super();
        task = userlogintask;
    }
    
    @Override
    public void onResponse(JSONArray jsonarray)
    {
    	task.response = jsonarray;
    }
}
