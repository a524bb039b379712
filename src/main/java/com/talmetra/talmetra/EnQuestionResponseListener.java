/*
 * Volley success callback that hands the received JSON array to its EnLadderQuestionLoaderTask,
 * whose background poll is waiting for it.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class EnQuestionResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final EnLadderQuestionLoaderTask task;
    EnQuestionResponseListener(EnLadderQuestionLoaderTask t)
    {
        task=t;
    }
    @Override
    public void onResponse(JSONArray response) {
        task.questions=response;
    }
}
