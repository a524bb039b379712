/*
 * Stores the array Volley delivers into QuestionLoaderTaskAltV2's responseArray; once that array
 * is non-empty, the task's polling loop stops waiting.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

/**
 * Question server response callback.
 */
class QuestionResponseHandlerAltV2 implements com.android.volley.Response.Listener<JSONArray> {
    final QuestionLoaderTaskAltV2 task;

    QuestionResponseHandlerAltV2(QuestionLoaderTaskAltV2 task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONArray response) {
        task.responseArray = response;
    }
}
