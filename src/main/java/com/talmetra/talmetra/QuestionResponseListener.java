/*
 * Volley success callback that stores the response array in LadderQuestionLoaderTask.questions,
 * where the task's background loop picks it up.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class QuestionResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final LadderQuestionLoaderTask task;
    QuestionResponseListener(LadderQuestionLoaderTask t)
    {
        task=t;
    }
    @Override
    public void onResponse(JSONArray response) {
        task.questions=response;
    }
}
