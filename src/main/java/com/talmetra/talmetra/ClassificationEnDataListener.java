/*
 * Takes the JSON array that Volley delivers on success and stores it in the
 * ClassificationEnLoader's results field, where that loader's background polling loop is waiting
 * for it.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class ClassificationEnDataListener implements com.android.volley.Response.Listener<JSONArray> {
    final ClassificationEnLoader loader;

    ClassificationEnDataListener(ClassificationEnLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(JSONArray response) {
        loader.results = response;
    }
}
