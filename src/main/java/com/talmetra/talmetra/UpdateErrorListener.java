package com.talmetra.talmetra;

class UpdateErrorListener implements com.android.volley.Response.ErrorListener
{
    final UpdateLoaderTask task;
    UpdateErrorListener(UpdateLoaderTask t)
    {
        task=t;
    }

    /**
     * Re-queues the same request, then blocks the delivering thread for 500 ms. On exactly the
     * 38th failure every "loader_question" request is cancelled.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            task.requestQueue.add(task.request);
            error.printStackTrace();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        task.retryCount++;
        if(task.retryCount==38)
        {
            //cancel the request
            task.requestQueue.cancelAll("loader_question");
        }
    }
}
