/*
 * Stores each successful Volley JSON response in its EnUpdateLoaderTask; the task's polling ends
 * once the array is non-empty.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class EnUpdateResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final EnUpdateLoaderTask task;
    EnUpdateResponseListener(EnUpdateLoaderTask t)
    {
        task=t;
    }
    @Override
    public void onResponse(JSONArray response) {
        task.questions=response;
    }
}
