package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores failures, so the task's poll runs out and returns "error loading".
 */
class GameStatusTaskAltErrorListener implements Response.ErrorListener {
    final GameStatusTaskAlt task;

    GameStatusTaskAltErrorListener(GameStatusTaskAlt task) {
        this.task = task;
    }


    @Override
    public void onErrorResponse(VolleyError error) {

        // Errors are ignored; the task gives up when its polling limit is reached

    }
}
