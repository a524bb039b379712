/*
 * Hands the JSONArray from a successful response to RemoteConfigLoaderEn's responseArray, which
 * ends its polling loop once non-empty.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class ConfigResponseListenerEn implements com.android.volley.Response.Listener<JSONArray> {
    final RemoteConfigLoaderEn remo;

    ConfigResponseListenerEn(RemoteConfigLoaderEn remo){
        this.remo=remo;
    }

    @Override
    public void onResponse(JSONArray response) {
        remo.responseArray=response;
    }

}
