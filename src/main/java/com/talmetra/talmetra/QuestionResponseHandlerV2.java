/*
 * Stores the array Volley delivers into QuestionLoaderTaskV2's responseArray; once that array is
 * non-empty, the task's polling loop stops waiting.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

/**
 * Question server response callback.
 */
class QuestionResponseHandlerV2 implements com.android.volley.Response.Listener<JSONArray> {
    final QuestionLoaderTaskV2 task;

    QuestionResponseHandlerV2(QuestionLoaderTaskV2 task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONArray response) {
        task.responseArray = response;
    }
}
