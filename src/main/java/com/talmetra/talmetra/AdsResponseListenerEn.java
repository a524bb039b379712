/*
 * Stores each successful Volley reply on AdsLoaderTaskEn so that its background polling loop can
 * go on.
 */
package com.talmetra.talmetra;

import com.android.volley.Response;

import org.json.JSONArray;

class AdsResponseListenerEn implements Response.Listener<JSONArray> {
    final AdsLoaderTaskEn owner;

    AdsResponseListenerEn(AdsLoaderTaskEn owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.owner.results = response;
    }
}
