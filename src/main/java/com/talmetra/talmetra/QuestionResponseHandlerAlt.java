/*
 * Stores the array Volley delivers into QuestionLoaderTaskAlt's responseArray; once that array is
 * non-empty, the task's polling loop stops waiting.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

/**
 * Question server response callback.
 */
class QuestionResponseHandlerAlt implements com.android.volley.Response.Listener<JSONArray> {
    final QuestionLoaderTaskAlt task;

    QuestionResponseHandlerAlt(QuestionLoaderTaskAlt task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONArray response) {
        task.responseArray = response;
    }
}
