/*
 * Stores the registration reply's JSON array in the task's results, which ends the task's
 * background polling once non-empty.
 */
package com.talmetra.talmetra;

import com.android.volley.Response;

import org.json.JSONArray;

class RegisterResponseListener implements Response.Listener<JSONArray> {
    final UserRegisterTask task;

    RegisterResponseListener(UserRegisterTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.task.results = response;
    }
}
