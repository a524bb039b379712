/*
 * Writes a successful Volley JSON array into UpdateLoaderTask.questions; an empty array leaves the
 * task polling.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class UpdateResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final UpdateLoaderTask task;
    UpdateResponseListener(UpdateLoaderTask t)
    {
        task=t;
    }
    @Override
    public void onResponse(JSONArray response) {
        task.questions=response;
    }
}
