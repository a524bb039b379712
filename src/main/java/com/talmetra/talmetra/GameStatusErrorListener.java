package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores failures, so the task's poll runs out and returns "error loading".
 */
class GameStatusErrorListener implements Response.ErrorListener {
    final ApiRequestTask task;

    GameStatusErrorListener(ApiRequestTask task) {
        this.task = task;
    }


    @Override
    public void onErrorResponse(VolleyError error) {

        // Errors are ignored; the task gives up when its polling limit is reached

    }
}
