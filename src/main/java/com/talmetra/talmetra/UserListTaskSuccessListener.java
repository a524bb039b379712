package com.talmetra.talmetra;

import org.json.JSONArray;

class UserListTaskSuccessListener implements com.android.volley.aa<JSONArray> {

    //Outer Class
    final UserListTask task;

    UserListTaskSuccessListener(UserListTask listTask) {

        super();
        task = listTask;
    }

    public void a(JSONArray response) {

        task.users = response;
    }
}
