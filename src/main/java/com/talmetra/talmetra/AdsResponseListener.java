/*
 * Volley success callback that stores the parsed JSON array on its AdsLoaderTask, where the
 * polling in doInBackground picks it up.
 */
package com.talmetra.talmetra;

import com.android.volley.Response;

import org.json.JSONArray;

class AdsResponseListener implements Response.Listener<JSONArray> {
    final AdsLoaderTask owner;

    AdsResponseListener(AdsLoaderTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.owner.results = response;
    }
}
