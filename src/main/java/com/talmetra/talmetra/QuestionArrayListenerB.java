/*
 * Volley success listener that hands the downloaded JSON array to its QuestionLoadTaskB, whose
 * background thread waits for that field.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class QuestionArrayListenerB implements com.android.volley.Response.Listener<JSONArray> {
    final QuestionLoadTaskB loader;

    QuestionArrayListenerB(QuestionLoadTaskB loader1) {
        loader = loader1;
    }

    @Override
    public void onResponse(JSONArray response)
    {
        // The loader stops waiting once this field holds a non-empty array.
        loader.questionsArray= response;
    }
}
