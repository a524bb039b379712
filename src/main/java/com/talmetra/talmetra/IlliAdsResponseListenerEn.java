/*
 * Volley success callback that hands the JSON array to IlliAdsLoaderTaskEn, whose doInBackground
 * is polling for it.
 */
package com.talmetra.talmetra;

import com.android.volley.Response;

import org.json.JSONArray;

class IlliAdsResponseListenerEn implements Response.Listener<JSONArray> {
    final IlliAdsLoaderTaskEn owner;

    IlliAdsResponseListenerEn(IlliAdsLoaderTaskEn owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.owner.results = response;
    }
}
