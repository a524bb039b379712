/*
 * Volley success callback that stores the downloaded array on ConnectionCheckTask, where the
 * polling loop in doInBackground picks it up.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class ConnectionCheckResponseListener implements
        com.android.volley.Response.Listener<JSONArray> {

    final ConnectionCheckTask task;

    ConnectionCheckResponseListener(ConnectionCheckTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONArray response) {
        task.responseArray = response;
    }
}
