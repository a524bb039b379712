/*
 * Stores a successful response on UserLoadTask2; a non-empty array ends that task's polling wait.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class UserLoadResponseListener implements
        com.android.volley.Response.Listener<JSONArray> {

    final UserLoadTask2 task;

    UserLoadResponseListener(UserLoadTask2 task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONArray response) {
        task.responseArray = response;
    }
}
