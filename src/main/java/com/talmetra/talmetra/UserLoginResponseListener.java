/*
 * Hands the server's JSON array to UserLoginTask, whose background loop polls this volatile field
 * until it is set and non-empty.
 */
package com.talmetra.talmetra;

import com.android.volley.Response;

import org.json.JSONArray;

class UserLoginResponseListener implements Response.Listener<JSONArray> {
    final UserLoginTask task;
    
    UserLoginResponseListener(UserLoginTask userlogintask)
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
