/*
 * Stores the JSON array from a successful game-status request in its ApiRequestTask, whose worker
 * thread polls responseArray for it.
 */
package com.talmetra.talmetra;

import com.android.volley.Response;

import org.json.JSONArray;

class GameStatusResponseListener implements Response.Listener<JSONArray> {
    final ApiRequestTask task;

    GameStatusResponseListener(ApiRequestTask task) {
        this.task = task;

    }


    @Override
    public void onResponse(JSONArray response){

        task.responseArray =response;

    }

}
