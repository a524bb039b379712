package com.talmetra.talmetra;

class ClassificationErrorListener implements com.android.volley.Response.ErrorListener {
    final ClassificationLoader loader;

    ClassificationErrorListener(ClassificationLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            // Redo request
            loader.requestQueue.add(loader.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        loader.errorCount++;
        if (loader.errorCount==38) {
            loader.requestQueue.cancelAll("loader_question");
        }
    }

}
