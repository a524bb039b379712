/*
 * Passes the Volley response array to LadderScoreLoaderTask by writing its questions field, which
 * the task's background loop polls.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class ScoreResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final LadderScoreLoaderTask task;
    ScoreResponseListener(LadderScoreLoaderTask t)
    {
        task=t;
    }
    @Override
    public void onResponse(JSONArray response) {
        task.questions=response;
    }
}
