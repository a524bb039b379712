/*
 * Success callback that sets ConnectionCheckTaskEn's responseArray, which ends the task's wait
 * once the array is non-empty.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class ConnectionCheckResponseListenerEn implements
        com.android.volley.Response.Listener<JSONArray> {

    final ConnectionCheckTaskEn task;

    ConnectionCheckResponseListenerEn(ConnectionCheckTaskEn task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONArray response) {
        task.responseArray = response;
    }
}
