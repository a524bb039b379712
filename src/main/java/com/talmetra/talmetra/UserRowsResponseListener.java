/*
 * Stores the response array in UpdateCheckTask.questions, where doInBackground's polling loop
 * picks it up.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class UserRowsResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final UpdateCheckTask task;

    UserRowsResponseListener(UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.task.questions = response;
    }
}
