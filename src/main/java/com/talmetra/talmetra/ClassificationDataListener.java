/*
 * Takes the JSON array that Volley delivers on success and stores it in the ClassificationLoader's
 * results field, where the loader's background polling loop is waiting for it.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class ClassificationDataListener implements com.android.volley.Response.Listener<JSONArray> {
    final ClassificationLoader loader;

    ClassificationDataListener(ClassificationLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(JSONArray response) {
        loader.results = response;
    }
}
