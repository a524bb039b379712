/*
 * On each failed request, posts a task that puts the loader's same request back on its queue 500
 * ms later, and counts the failure on the loader.
 */
package com.talmetra.talmetra;

import android.os.Handler;

class ClassificationErrorListener implements com.android.volley.Response.ErrorListener {
    final ClassificationLoader loader;

    ClassificationErrorListener(ClassificationLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Redo request
        new Handler().postDelayed(new RequeueRunnable(loader.requestQueue, loader.request), 500);
        error.printStackTrace();
        loader.errorCount++;
        // The check is an exact match, so the cancel runs once, on the 38th failure. It cancels
        // every request on this queue tagged loader_question, including the loader's own.
        if (loader.errorCount==38) {
            loader.requestQueue.cancelAll("loader_question");
        }
    }

}
