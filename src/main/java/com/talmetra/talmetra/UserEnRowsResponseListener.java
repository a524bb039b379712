/*
 * Volley success listener that hands the parsed array to UpdateCheckTaskEn, whose polling loop
 * waits for a non-empty questions.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class UserEnRowsResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final UpdateCheckTaskEn task;

    UserEnRowsResponseListener(UpdateCheckTaskEn task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.task.questions = response;
    }
}
