/*
 * Fetches a JSON array of score entries through Volley and copies each entry's classification
 * value into a Classification screen. onPreExecute queues the request on the main thread, and the
 * listeners either fill the shared results field or requeue it. doInBackground polls results until
 * it is non-empty or the limit is hit, then publishes each entry to the main thread. onPostExecute
 * then calls either the screen's next step for the period or its error view.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassificationLoader extends AsyncTask<Void, JSONObject, String> {

    private Classification activity;

    /**
     * Written on the main thread by the data listener and read by the background polling loop, so
     * it is volatile for cross-thread visibility.
     */
    volatile JSONArray results;
    int method;
    String url;
    Map<String, String> params;
    com.android.volley.RequestQueue requestQueue = null;
    Context context;
    JsonArrayRequestWithParams request;
    /**
     * Raised by the error listener on each failed attempt; the cancel threshold is checked there.
     */
    Integer errorCount = 0;
    String period;
    QuizDataAccess dbHelper;
    String errorMessage = "";
    /**
     * Becomes true once any published entry is handled without an exception, so a response whose
     * entries all fail still ends in the error view.
     */
    private Boolean loaded = false;

    @Override
    protected String doInBackground(Void... params) {
        return fetchData(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onLoadFinished(result);
    }

    @Override
    protected void onProgressUpdate(JSONObject... progress) {
        applyProgress(progress);
    }

    public ClassificationLoader(Context context, int method, String url, Map<String, String> params, String period) {
        // For any other context, activity stays null; every later use of it sits behind the same
        // instanceof check.
        if (context instanceof Classification) {
            activity = (Classification) context;
        }
        dbHelper =  new QuizDataAccess(MyApplication.getContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.period = period;
        this.context = context;
    }

    @Override
    protected void onPreExecute () {
        // The request is built and queued here, on the main thread and before doInBackground
        // starts polling, because the listeners use this loader's queue and request for retries.
        requestQueue = VolleyApplication.getRequestQueue();
        request = new JsonArrayRequestWithParams(method, url, params, new ClassificationDataListener(this), new ClassificationErrorListener(this));
        request.setTag("loader_question");
        requestQueue.add(request);
    }

    protected String fetchData(Void... params) {
        try {
            // An interrupt during this first wait fails the load at once, while an interrupt
            // during a poll below is only logged.
            Thread.sleep(300);
            Integer count = 0;
            // Poll until the response arrives, giving up after 100 polls
            while (results==null || results.length()==0){
                try{
                    Thread.sleep(200);
                    count++;
                } catch(InterruptedException e){
                    e.printStackTrace();
                }
                // The first 300 ms wait plus 100 polls of 200 ms means giving up after about 20.3
                // seconds. An interrupted poll is not counted.
                if(count==100){
                    return "error loading";
                }
            }
        } catch(InterruptedException e){
            e.printStackTrace();
            return "error loading";
        }
        try {
            // Each element is cast to JSONObject; a non-object element throws, the load becomes an
            // error, and any entries already published stay applied.
            for (Integer i = 0; i < results.length(); i++) {

                JSONObject classification = (JSONObject)results.get(i);
                publishProgress(classification);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "error loading";
        }
        return "done";
    }

    protected void applyProgress(JSONObject... progress) {
        try {
            if (context instanceof Classification) {
                // Every entry overwrites the same score field, so only the last entry's
                // classification remains. The classification key must hold an int or numeric
                // string, or the entry is skipped.
                if ( period == "total" ) {
                    activity.totalScore = progress[0].getInt("classification");
                } else if ( period == "journee" ) {
                    activity.journeeScore = progress[0].getInt("classification");
                }
            }
            loaded = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void onLoadFinished(String result) {
        // Only the exact value error loading from fetchData leads to the error view; done
        // continues below.
        if(result.equals("error loading")) {
            if (context instanceof Classification) {
                activity.createErrorView();
            }
        } else {
            if (context instanceof Classification) {
                if (loaded) {
                    // For total, submitJourneeScore runs before addTotalPlayerRow; for journee,
                    // the daily row is added and then bindAdapters runs. Any other period does
                    // nothing.
                    if (period == "total") {
                        activity.submitJourneeScore();
                        activity.addTotalPlayerRow();
                    } else if (period == "journee") {
                        activity.addJourneePlayerRow();
                        activity.bindAdapters();
                    }
                } else {
                    activity.createErrorView();
                }
            }
        }
    }
}
