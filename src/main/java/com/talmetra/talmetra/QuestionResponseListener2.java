/*
 * Volley success callback for QuestionLoaderTask: stores the response array in the task's volatile
 * questions field, which ends the task's polling once it is non-empty.
 */
package com.talmetra.talmetra;

import com.android.volley.Response;

import org.json.JSONArray;

class QuestionResponseListener2 implements Response.Listener<JSONArray> {
    final QuestionLoaderTask task;

    QuestionResponseListener2(QuestionLoaderTask questionLoaderTask) {
        this.task = questionLoaderTask;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.task.questions = response;
    }
}
