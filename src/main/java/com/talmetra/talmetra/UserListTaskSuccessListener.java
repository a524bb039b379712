/*
 * Stores a successful JSONArray response in the task's volatile users field, which ends the
 * polling in doInBackground once the array is non-empty.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class UserListTaskSuccessListener implements com.android.volley.Response.Listener<JSONArray> {

    //Outer Class
    final UserListTask task;

    UserListTaskSuccessListener(UserListTask listTask) {

        super();
        task = listTask;
    }

    public void onResponse(JSONArray response) {

        task.users = response;
    }
}
