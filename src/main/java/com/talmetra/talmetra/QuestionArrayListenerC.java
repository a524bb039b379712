/*
 * Volley success listener that places the downloaded JSON array on its QuestionLoadTaskC, where
 * the background loop is watching for it.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class QuestionArrayListenerC implements com.android.volley.Response.Listener<JSONArray> {
    final QuestionLoadTaskC loader;

    QuestionArrayListenerC(QuestionLoadTaskC loader1) {
        loader = loader1;
    }

    @Override
    public void onResponse(JSONArray response)
    {
        // Only a non-empty array written here lets the loader's polling loop finish.
        loader.questionsArray= response;
    }
}
